package com.solroto.clean.ui.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.dallalio.CleanAnimDispatcher;

/**
 * The cleaning animation: a bar (child {@link #bar}) that shrinks from the view's height to nothing.
 */
public class CleanAnimView extends RelativeLayout {

    // length of the shrink animation in ms
    public static int animDuration = 1500;

    /**
     * 0 high at the start. On the first frame it jumps to full height, then shrinks back to 0.
     */
    public final View bar;

    public CleanAnimView(Context context) {
        this(context, null);
    }

    public CleanAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new View(context);
        bar.setBackgroundColor(0xFF20B26B);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public ValueAnimator startAnim(int height) {
        // From height down to 0, the reverse of AccessAnimView.
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        // PhoneSuperSavingNowActivity gives its header animation this same duration, so changing
        // it changes both.
        animator.setDuration(animDuration);
        animator.addUpdateListener(new CleanAnimDispatcher(this, bar.getLayoutParams(), 4));
        animator.start();
        return animator;
    }

    /**
     * Listener of the clean animation's screen.
     */
    public interface AnimListener {
    }
}
