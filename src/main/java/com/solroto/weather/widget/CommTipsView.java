/*
 * A horizontal row, centred vertically, holding a 16dp square icon and a dark grey text, both
 * filled by setters, with an optional drawable behind them.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tip of the home card: an icon and a text (air quality, typhoon, alerts).
 */
public class CommTipsView extends LinearLayout {
    private final ImageView icon;
    private final TextView desc;

    public CommTipsView(Context context) {
        // For creation in code; no XML attributes are read.
        this(context, null);
    }

    public CommTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        desc = new TextView(context);
        desc.setTextColor(0xFF262626);
        // The text sits a quarter of the icon size to the right: at density 2 the icon is 32 px
        // and the gap 8 px.
        desc.setPadding(size / 4, 0, 0, 0);
        addView(desc);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setDesc(String text) {
        desc.setText(text);
    }

    /**
     * A drawable resource as background; 0 removes it.
     */
    public void setBackgroud(int resId) {
        setBackgroundResource(resId);
    }
}
