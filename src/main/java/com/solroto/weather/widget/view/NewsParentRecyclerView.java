package com.solroto.weather.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of a weather page (its cards).
 */
public class NewsParentRecyclerView extends RecyclerView {

    /**
     * Has only the XML constructor and adds nothing to RecyclerView.
     */
    public NewsParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
