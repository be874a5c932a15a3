package com.solroto.clean.ui.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.dallalio.CleanAnimDispatcher;

/**
 * The cleaning animation: a bar (child {@link #c}) that shrinks from the view's height to nothing.
 */
public class CleanAnimView extends RelativeLayout {

    // length of the shrink animation in ms
    public static int x = 1500;

    public final View c;

    public CleanAnimView(Context context) {
        this(context, null);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c = new View(context);
        c.setBackgroundColor(0xFF20B26B);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public ValueAnimator startAnim(int height) {
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(x);
        animator.addUpdateListener(new CleanAnimDispatcher(this, c.getLayoutParams(), 4));
        animator.start();
        return animator;
    }

    /**
     * Listener of the clean animation's screen.
     */
    public interface AnimListener {
    }
}
