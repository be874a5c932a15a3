package admodel;

import android.view.View;
import android.view.ViewGroup;

/**
 * One filled ad: the view the ad SDK made for a slot, put into the page's container.
 */
public class AdSession {

    public View adView;

    public void attachView(View view) {
        adView = view;
    }

    /** Puts the ad view into the container, in place of what it held. */
    public void attachTo(ViewGroup container) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }
}
