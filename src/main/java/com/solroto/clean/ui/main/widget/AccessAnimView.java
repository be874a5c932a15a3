package com.solroto.clean.ui.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.dallalio.AccessAnimHeightListener;

/**
 * The speed-up animation: a bar (child {@link #bar}) that grows from nothing to the view's height.
 */
public class AccessAnimView extends RelativeLayout {

    // length of the grow animation in ms
    public static int animDuration = 1500;

    /**
     * Full width and 0 high at the start, so it is invisible until the animation runs.
     */
    public final View bar;

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new View(context);
        bar.setBackgroundColor(0xFF2E7DFF);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /**
     * height is in pixels. The animator is returned so the caller can listen to it or cancel it.
     */
    public ValueAnimator startAnim(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        animator.setDuration(animDuration);
        // Each frame sets the bar's height, from 0 up to height.
        animator.addUpdateListener(new AccessAnimHeightListener(this, (LayoutParams) bar.getLayoutParams(), 1));
        animator.start();
        return animator;
    }
}
