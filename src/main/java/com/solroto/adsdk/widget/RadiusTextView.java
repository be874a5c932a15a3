package com.solroto.adsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.adwidget.RotatingOwner;

/**
 * A text view drawn turned by {@link #rotateAngle} degrees around its centre; a float animator
 * turns it through {@link RotationUpdater}.
 */
public class RadiusTextView extends AppCompatTextView {

    /**
     * Degrees, with positive values turning clockwise. Changing the field does not redraw the
     * view, so invalidate must follow.
     */
    public float rotateAngle;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without the save and restore, the rotation would carry over into later drawing on the
        // same canvas.
        canvas.save();
        // Turns about the centre: a 200 x 100 view turns about (100, 50).
        canvas.rotate(rotateAngle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * Holds the view that the animator turns.
     */
    public static class RotationUpdater implements RotatingOwner {
        public final RadiusTextView owner;

        public RotationUpdater(RadiusTextView owner) {
            this.owner = owner;
        }
    }
}
