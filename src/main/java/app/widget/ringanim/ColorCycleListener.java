/*
 * Chains the colour phase of a progress ring's animation. When the animator it listens to ends
 * normally, it moves the arc start, switches to the next colour in the palette and starts the
 * drawable's sweepGrowAnimator. A cancel flag, cleared on each start, stops a cancelled run from
 * starting that chain.
 */
package app.widget.ringanim;

import android.animation.Animator;

import com.solroto.weather.widget.circularprogressbar.CircularProgressDrawable;

public class ColorCycleListener implements Animator.AnimatorListener {
    public boolean cancelled;
    public final CircularProgressDrawable drawable;

    public ColorCycleListener(CircularProgressDrawable drawable) {
        this.drawable = drawable;
    }


    @Override
    public void onAnimationStart(Animator animator) {
        this.cancelled = false;
    }


    @Override
    public void onAnimationEnd(Animator animator) {

        // Android calls onAnimationEnd after onAnimationCancel as well, so this check keeps a
        // cancelled run from going on to the next phase.
        if (!this.cancelled) {
            this.drawable.reverse = true;
            this.drawable.trimStart = this.drawable.trimStart + ((float) drawable.minSweepAngle);
            // Wraps the palette index. For example, with 3 colours index 2 becomes 0; an empty
            // colors array makes the modulo throw.
            this.drawable.rotation = (this.drawable.rotation + 1) % this.drawable.colors.length;
            this.drawable.startColor = this.drawable.colors[this.drawable.rotation];
            this.drawable.paint.setColor(this.drawable.startColor);
            this.drawable.sweepGrowAnimator.start();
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
