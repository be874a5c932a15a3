package app.presenter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.solroto.clean.ui.main.activity.DallaLioActivity;

import app.base.BasePresenter;
import app.dallalio.CleanAnimDispatcher;
import mvp.BaseView;

/**
 * Speed-up screen's colour: the status bar and the view drawn under it turn from warning red to green.
 */
public class DallaLioPresenter extends BasePresenter<DallaLioActivity, BaseView> {

    public ValueAnimator animateStatusColor(View statusFix, long duration) {
        // ArgbEvaluator blends each colour channel separately. Plain int interpolation would step
        // through unrelated colours between red and green.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), 0xFFE53935, 0xFF20B26B);
        animator.setDuration(duration);
        animator.addUpdateListener(new CleanAnimDispatcher(this, statusFix, 2));
        // The animator is returned already running.
        animator.start();
        return animator;
    }
}
