/*
 * Fades the ring out by setting sweepFraction to one minus the animator's fraction on each frame
 * and redrawing, so the value runs from 1 down to 0.
 */
package app.widget.ringanim;

import android.animation.ValueAnimator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

import util.AnimatorUtils;

public class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public FadeUpdateListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.drawable.sweepFraction = 1.0f - AnimatorUtils.animatedFraction(valueAnimator);
        this.drawable.invalidateSelf();
    }
}
