package com.solroto.weather.other.common.font;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the hourly items (hour, wind direction and scale).
 */
public class FontTextView extends TextView {

    /**
     * The two-argument constructor is the one that layout inflation uses.
     */
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
