/*
 * Finishes a fade-out of the ring. When the animator ends, it resets the sweep fraction to zero
 * and redraws the drawable, and it calls stop() only if the run was not cancelled.
 */
package app.widget.ringanim;

import android.animation.Animator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

public class FadeEndListener implements Animator.AnimatorListener {
    public boolean cancelled;
    public final CircularProgressDrawable drawable;

    public FadeEndListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        this.drawable.sweepFraction = 0.0f;
        this.drawable.invalidateSelf();
        // The reset above runs even after a cancel, because Android still delivers onAnimationEnd;
        // only stop() is skipped.
        if (!this.cancelled) {
            this.drawable.stop();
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
