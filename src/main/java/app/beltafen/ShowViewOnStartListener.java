/*
 * Makes a view visible as soon as an animation starts, so it can stay hidden until then. The
 * presenter argument is not kept.
 */
package app.beltafen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ShowViewOnStartListener extends AnimatorListenerAdapter {
    public final View view;

    public ShowViewOnStartListener(BeltaFenHomePresenter beltaFenHomePresenter, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        this.view.setVisibility(View.VISIBLE);
    }
}
