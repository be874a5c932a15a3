/*
 * Shared animator update listener whose int type picks one of five actions per frame. It casts
 * target and params to match that case, so they must be built together. Types 0 and 1 delegate to
 * static helpers on two activities. Type 2 animates a color, type 3 an AccessAnimView bar height,
 * and any other value a CleanAnimView bar height.
 */
package app.dallalio;

import app.presenter.DallaLioPresenter;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.RelativeLayout;

import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperSavingNowActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.Objects;

public final class CleanAnimDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The type fixes the casts below: for example, type 2 expects a DallaLioPresenter and a View,
     * and types 0, 1, 3 and the default expect RelativeLayout.LayoutParams.
     */
    public final int type;
    public final Object target;
    public final Object params;

    public CleanAnimDispatcher(Object target, Object params, int type) {
        this.type = type;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (type) {
            case 0:
                PhoneCoolingActivity.updateBarHeight((PhoneCoolingActivity) target, (RelativeLayout.LayoutParams) params, animator);
                break;
            case 1:
                PhoneSuperSavingNowActivity.updateHeaderHeight((PhoneSuperSavingNowActivity) target, (RelativeLayout.LayoutParams) params, animator);
                break;
            case 2:
                DallaLioPresenter dallaLioPresenter2 = (DallaLioPresenter) target;
                final View statusFix = (View) params;
                Objects.requireNonNull(dallaLioPresenter2);
                // The animator is expected to yield Integer color values, for instance from
                // ValueAnimator.ofArgb. Each frame paints both the status-bar filler view and the
                // real status bar so they stay the same color.
                int intValue = (Integer) animator.getAnimatedValue();
                statusFix.setBackgroundColor(intValue);
                ((DallaLioActivity) dallaLioPresenter2.view).setStatusBarColor(intValue);
                break;
            case 3:
                final AccessAnimView accessAnimView = (AccessAnimView) target;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
                // Like the default case, this throws on a null target and writes the frame's
                // Integer value as the bar height.
                Objects.requireNonNull(accessAnimView);
                layoutParams.height = (Integer) animator.getAnimatedValue();
                accessAnimView.bar.setLayoutParams(layoutParams);
                break;
            default:
                final CleanAnimView cleanAnimView = (CleanAnimView) target;
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) params;
                Objects.requireNonNull(cleanAnimView);
                // Each integer value becomes the height of its bar, and reassigning the params
                // relayouts it.
                layoutParams2.height = (Integer) animator.getAnimatedValue();
                cleanAnimView.bar.setLayoutParams(layoutParams2);
        }
    }
}
