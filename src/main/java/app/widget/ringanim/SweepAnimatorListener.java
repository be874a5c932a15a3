/*
 * Listens to a sweep animation of the ring. On start it sets reverse. On a normal end it clears
 * started and reverse, advances trimStart by the gap the largest arc leaves, and starts the
 * drawable's sweepShrinkAnimator. A cancel flag, reset on each start, blocks that chaining.
 */
package app.widget.ringanim;

import android.animation.Animator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

public class SweepAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public boolean cancelled;

    public SweepAnimatorListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
        this.cancelled = false;
    }


    @Override
    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
        this.drawable.reverse = true;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.drawable.started = false;
            this.drawable.reverse = false;
            // For example, a maxSweepAngle of 300 moves trimStart forward by 60 degrees.
            this.drawable.trimStart = this.drawable.trimStart + ((float) (360 - this.drawable.maxSweepAngle));
            this.drawable.sweepShrinkAnimator.start();
        }
    }


    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }


    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
