/*
 * Animator update listener that chooses its action by type for each frame. It either delegates to
 * the cooling screen or sets an AccessAnimView bar's height.
 */
package app.dallalio;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.Objects;

/**
 * Type 0 forwards the params to the cooling activity; any other value treats target as an
 * AccessAnimView and animates its bar's height.
 */
public final class AccessAnimHeightListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The same params object is changed and reapplied on every frame.
     */
    public final RelativeLayout.LayoutParams params;
    public final int type;
    public final Object target;

    public AccessAnimHeightListener(Object target, RelativeLayout.LayoutParams layoutParams, int type) {
        this.type = type;
        this.target = target;
        this.params = layoutParams;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                PhoneCoolingActivity.updateHeaderHeight((PhoneCoolingActivity) target, params, animator);
                return;
            default:
                final AccessAnimView accessAnimView = (AccessAnimView) target;
                RelativeLayout.LayoutParams layoutParams = params;
                // A null target fails here with NullPointerException before any height is written;
                // the animator must produce Integer values.
                Objects.requireNonNull(accessAnimView);
                layoutParams.height = (Integer) animator.getAnimatedValue();
                accessAnimView.bar.setLayoutParams(layoutParams);
        }
    }
}
