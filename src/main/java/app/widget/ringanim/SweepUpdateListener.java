/*
 * Grows the ring's arc on each frame and redraws. While started is set the sweep runs from 0 to
 * maxSweepAngle; otherwise it runs from minSweepAngle to maxSweepAngle.
 */
package app.widget.ringanim;

import android.animation.ValueAnimator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

import util.AnimatorUtils;

public class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;

    public SweepUpdateListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float fraction = AnimatorUtils.animatedFraction(valueAnimator);
        // For example, with min 20, max 300 and fraction 0.5, started gives 150, and otherwise 280
        // * 0.5 + 20 = 160.
        this.drawable.sweepAngle = this.drawable.started ? this.drawable.maxSweepAngle * fraction : (((float) (this.drawable.maxSweepAngle - this.drawable.minSweepAngle)) * fraction) + ((float) this.drawable.minSweepAngle);
        this.drawable.invalidateSelf();
    }
}
