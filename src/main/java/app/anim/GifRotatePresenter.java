/*
 * Presenter typed to the GIF display screen. Its one helper spins a given image view around its
 * centre without end and returns the running animator.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.solroto.clean.tool.gifmaker.activity.GifShowActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public class GifRotatePresenter extends BasePresenter<GifShowActivity, QQCleanView> {

    public GifRotatePresenter(RxAppCompatActivity mActivity) {

    }

    /**
     * Each 500 ms pass turns the view from 0 to 360 degrees at constant speed and then restarts at
     * once, so the animation never stops by itself. The caller must keep the returned animator and
     * cancel it.
     */
    public ObjectAnimator startRotation(ImageView v) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "rotation", 0f, 360f);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }
}
