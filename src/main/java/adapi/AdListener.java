package adapi;

import android.view.View;

/**
 * The events of one ad load, as the ad SDK reports them.
 */
public interface AdListener {
    /**
     * All methods are abstract, so an implementer must supply every event, even ones its network
     * never sends.
     */
    void onAdWatchAgain();

    void onAdRequestFailed(AdError adError);

    void onAdExposed(double price);

    void onAdFilled(View adView);

    void onAdRewarded();

    void onAdClick();

    void onAdClose();

    void onAdLoaded();
}
