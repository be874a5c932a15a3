package com.solroto.clean.ui.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.dallalio.AccessAnimHeightListener;

/**
 * The speed-up animation: a bar (child {@link #b}) that grows from nothing to the view's height.
 */
public class AccessAnimView extends RelativeLayout {

    // length of the grow animation in ms
    public static int K = 1500;

    public final View b;

    public AccessAnimView(Context context) {
        this(context, null);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new View(context);
        b.setBackgroundColor(0xFF2E7DFF);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public ValueAnimator startAnim(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        animator.setDuration(K);
        animator.addUpdateListener(new AccessAnimHeightListener(this, (LayoutParams) b.getLayoutParams(), 1));
        animator.start();
        return animator;
    }
}
