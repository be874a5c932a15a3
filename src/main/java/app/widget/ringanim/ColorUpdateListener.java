/*
 * Drives the shrinking half of the ring. Each frame maps the animator's fraction to a sweep angle
 * that falls from maxSweepAngle to minSweepAngle, then redraws. In the last stretch of play time
 * it also blends the paint from startColor toward the next palette colour.
 */
package app.widget.ringanim;

import android.animation.ValueAnimator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

import util.AnimatorUtils;

public class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public ColorUpdateListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = AnimatorUtils.animatedFraction(valueAnimator);
        // For example, max 300, min 20 and fraction 0.5 give 300 - 280 * 0.5 = 160 degrees.
        this.drawable.sweepAngle = drawable.maxSweepAngle - ((drawable.maxSweepAngle - drawable.minSweepAngle) * fraction);
        this.drawable.invalidateSelf();
        long duration = valueAnimator.getDuration();
        float time = (float) valueAnimator.getCurrentPlayTime();
        // Uses raw play time over duration rather than the interpolated fraction, so the colour
        // blend follows clock time.
        float temp = time / ((float) duration);
        // over the last 30% of the animation, blend towards the next color
        if (this.drawable.colors.length > 1 && temp > 0.7f) {
            // At temp 0.85 the blend fraction is (0.85 - 0.7) / 0.3 = 0.5, which is halfway to the
            // next colour. A palette with one colour skips blending.
            this.drawable.paint.setColor((Integer) CircularProgressDrawable.ARGB_EVALUATOR.evaluate((temp - 0.7f) / 0.3f, this.drawable.startColor, this.drawable.colors[(this.drawable.rotation + 1) % this.drawable.colors.length]));
        }
    }
}
