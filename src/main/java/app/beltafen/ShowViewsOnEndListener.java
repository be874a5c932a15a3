/*
 * Reveals a layout and two views once an animation ends, so they appear only after it finishes.
 * The presenter argument is not kept.
 */
package app.beltafen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.RelativeLayout;

public class ShowViewsOnEndListener extends AnimatorListenerAdapter {
    public final View firstView;
    public final RelativeLayout layout;
    public final View secondView;

    public ShowViewsOnEndListener(BeltaFenHomePresenter beltaFenHomePresenter, RelativeLayout layout, View firstView, View secondView) {
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The parent layout is made visible before its children, which all become visible in the
        // same frame.
        super.onAnimationEnd(animator);
        this.layout.setVisibility(View.VISIBLE);
        this.firstView.setVisibility(View.VISIBLE);
        this.secondView.setVisibility(View.VISIBLE);
    }
}
