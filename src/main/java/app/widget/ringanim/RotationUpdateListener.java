/*
 * Each frame turns the animator's fraction into an angle from 0 to 360 degrees, stores it as the
 * drawable's trimEnd and redraws.
 */
package app.widget.ringanim;

import android.animation.ValueAnimator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

import util.AnimatorUtils;

public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public RotationUpdateListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, a fraction of 0.25 gives 90 degrees.
        float rotation = (360f * AnimatorUtils.animatedFraction(valueAnimator));
        this.drawable.trimEnd = rotation;
        this.drawable.invalidateSelf();
    }
}
