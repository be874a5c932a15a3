/*
 * Animator update listener that copies each frame's value into a view's layout height. The
 * animator must produce Integer values, for example from ValueAnimator.ofInt(0, 200).
 */
package app.beltafen;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

public final class LayoutHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout.LayoutParams layoutParams;
    public final View targetView;

    public LayoutHeightUpdater(LinearLayout.LayoutParams layoutParams, View targetView) {
        this.layoutParams = layoutParams;
        this.targetView = targetView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        layoutParams.height = (Integer) animator.getAnimatedValue();
        // Reassigning the params is what makes the view lay out again at the new height.
        targetView.setLayoutParams(layoutParams);
    }
}
