/*
 * Builds a vertical column in code: a label holding the android:text given in XML, then a
 * temperature line, a 24dp square icon and a weather text. Each of the last three is filled
 * through its own setter.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One day of the home card (today, tomorrow): the android:text label, the temperature range, the
 * weather icon and the weather text.
 */
public class CommDayView extends LinearLayout {
    private final TextView tempRange;
    private final ImageView dayIcon;
    private final TextView dayDesc;

    public CommDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The attribute array has one entry, so the label's text is read at index 0; the
        // TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        TextView label = new TextView(context);
        label.setText(a.getText(0));
        a.recycle();
        addView(label);
        tempRange = new TextView(context);
        addView(tempRange);
        // 24dp in pixels, cast down; at density 2.75 that is 66.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        dayIcon = new ImageView(context);
        addView(dayIcon, new LayoutParams(size, size));
        dayDesc = new TextView(context);
        addView(dayDesc);
    }

    public void setTempRang(String text) {
        tempRange.setText(text);
    }

    public void setDayIcon(int resId) {
        dayIcon.setImageResource(resId);
    }

    public void setDayDesc(String text) {
        dayDesc.setText(text);
    }
}
