package com.solroto.weather.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plainest form (written where main lacked it) of the weather page list's item decoration: no
 * spacing of its own; the home area's version wins at merge.
 */
public class HomeMainItemDecoration extends RecyclerView.ItemDecoration {

    public HomeMainItemDecoration(Context context) {
    }
}
