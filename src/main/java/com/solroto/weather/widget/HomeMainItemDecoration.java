/*
 * Adds a fixed gap below each card of a RecyclerView and no space on the other sides.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the weather page's cards: a gap under each card.
 */
public class HomeMainItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public HomeMainItemDecoration(Context context) {
        // 8dp rounded to pixels; at density 2.625 that is 21.
        gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last card gets the gap too.
        outRect.set(0, 0, 0, gap);
    }
}
