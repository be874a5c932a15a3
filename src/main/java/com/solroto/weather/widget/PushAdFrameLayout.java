package com.solroto.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame at the top of the home screen that holds the pushed float ad.
 */
public class PushAdFrameLayout extends FrameLayout {

    public PushAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Callback for a tap on the ad that the frame holds.
     */
    public interface ClickListener {
        void onClick();
    }
}
