package util;

import android.animation.ValueAnimator;

/**
 * Animation helper of the circular progress bar listeners.
 */
public class AnimatorUtils {

    /**
     * The interpolated fraction of the animator's current run.
     */
    public static float animatedFraction(ValueAnimator animator) {
        // Within 0..1 for most interpolators; overshooting ones can go beyond.
        return animator.getAnimatedFraction();
    }
}
