package ad;

import ad.callback.AdCallbackAdapter;

import adload.AdLoader;

import android.app.Activity;

import lifecycle.Foreground;

/**
 * Shows interstitial ads. The int is the default-argument mask of the Kotlin call shape: bit 2
 * leaves out the activity (the ad shows over the app's screen in front), bit 4 the callback.
 */
public final class AdManager {

    public static void show(String adSlotId, Activity activity, AdCallbackAdapter callback, int mask) {
        if ((mask & 2) != 0) {
            // Bit 2 ignores any activity passed in. It uses null when there is no foreground
            // tracker.
            activity = Foreground.instance == null ? null : Foreground.instance.current;
        }
        if ((mask & 4) != 0) {
            // Bit 4 replaces any given callback with a new AdCallbackAdapter.
            callback = new AdCallbackAdapter();
        }
        AdLoader.INSTANCE.showInterstitial(activity, adSlotId, callback);
    }
}
