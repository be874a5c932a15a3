/*
 * A TextView tile that shows the name from the layout's text over a number, with a bottom strip in
 * a colour the caller sets.
 */
package com.solroto.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A pollutant tile: its android:text name over the value, with a band in the level's colour at
 * the bottom.
 */
public class AirQualityItem extends TextView {
    private final CharSequence name;
    private final Paint bandPaint = new Paint();

    public AirQualityItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once, before any setText, so setIntValue always rebuilds from the bare name: "X"
        // and 42 give "X\n42".
        name = getText();
        setGravity(Gravity.CENTER);
        // Colour 0 is transparent, so no strip shows until setIndicatorColor is called.
        bandPaint.setColor(0);
    }

    public void setIntValue(int value) {
        setText(name + "\n" + value);
    }

    public void setIndicatorColor(int color) {
        bandPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 3dp high, which is 6 px at density 2; it is drawn after the text, over its bottom.
        float band = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(0, getHeight() - band, getWidth(), getHeight(), bandPaint);
    }
}
