package com.solroto.weather.ui.city.edit;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtil;

/** Spaces the city rows: a gap above each row and side margins. */
public class EditCityItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The 10 dp gap is converted to whole pixels once, and the side margins are derived from
        // that pixel value.
        int gap = DisplayUtil.dp2px(10f);
        // Sides get gap * 3 / 2 in integer pixels, so a 25 px gap gives 37 px. There is no bottom
        // gap because the next row's top gap spaces the rows.
        outRect.set(gap * 3 / 2, gap, gap * 3 / 2, 0);
    }
}
