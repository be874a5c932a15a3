package com.solroto.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that marks the base line of the home card's operation slots.
 */
public class LayoutListenerFrameLayout extends FrameLayout {

    /**
     * Has only the XML constructor, so it must be inflated from a layout.
     */
    public LayoutListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
