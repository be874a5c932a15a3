package com.solroto.weather.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the weather page's cards: plainest skeleton with the constructor the page calls (home).
 */
public class HomeMainItemDecoration extends RecyclerView.ItemDecoration {

    public HomeMainItemDecoration(Context context) {
    }
}
