/*
 * A plain TextView with only the XML constructor, so it is created by layout inflation and adds no
 * behaviour.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The alert description text.
 */
public class ExpandableTextView extends TextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
