/*
 * Animator update listener whose type picks the action for each frame. Types 0 and 1 delegate
 * temperature and fade updates to PhoneCoolingActivity. Any other type rotates a RadiusTextView
 * through its RotationUpdater.
 */
package app.dallalio;

import android.animation.ValueAnimator;

import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;

import app.adwidget.RotatingOwner;

public final class PhoneCoolingAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                PhoneCoolingActivity.updateTemperature((PhoneCoolingActivity) target, animator);
                break;
            case 1:
                PhoneCoolingActivity.fadeInState((PhoneCoolingActivity) target, animator);
                break;
            default:
                // A null owner skips the frame; a non-null owner must be a
                // RadiusTextView.RotationUpdater, and the animator must produce Float values.
                final RotatingOwner holder = (RotatingOwner) target;
                if (holder != null) {
                    float floatValue = (Float) animator.getAnimatedValue();
                    RadiusTextView.RotationUpdater updater = (RadiusTextView.RotationUpdater) holder;
                    updater.owner.rotateAngle = floatValue;
                    // Storing the angle alone changes nothing on screen; invalidate makes the view
                    // redraw at the new rotation.
                    updater.owner.invalidate();
                }
        }
    }

    public PhoneCoolingAnimListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
