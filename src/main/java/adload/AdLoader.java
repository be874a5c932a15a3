/*
 * Starts ad loads on the mediation SDK and routes their events back to the caller. Each load or
 * interstitial call builds a fresh AdSession and AdEventDispatcher through events, wrapped in
 * SdkEvents. SdkEvents renames the SDK's callbacks to the dispatcher's: a show becomes an exposure
 * with the eCPM as price, and an error becomes an AdError. Interstitials show over the given
 * activity; load uses the activity in front.
 */
package adload;

import android.app.Activity;
import android.view.View;

import ad.callback.AdCallbackAdapter;
import ad.callback.AdEventDispatcher;

import adapi.AdError;

import admodel.AdSession;
import admodel.AdType;

import cn.spring.mad.gromore.GMMediation;

import lifecycle.Foreground;

/**
 * Loads an ad from the ad SDK: one AdSession per load, whose events the SDK reports through an
 * AdEventDispatcher to the caller's AdCallbackAdapter.
 */
public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    /**
     * Static shortcut that always asks for a native template ad.
     */
    public static void load(String adSlotId, AdCallbackAdapter callback) {
        INSTANCE.load(adSlotId, AdType.NATIVE_TEMPLATE, callback);
    }

    public void load(String adSlotId, AdType type, AdCallbackAdapter callback) {
        if (type == AdType.INTERSTITIAL) {
            // Interstitial requests go through showInterstitial over the foreground activity,
            // which is null when no Foreground instance exists.
            showInterstitial(Foreground.instance == null ? null : Foreground.instance.current, adSlotId, callback);
        } else {
            GMMediation.INSTANCE.loadNativeAd(adSlotId, events(adSlotId, type, callback));
        }
    }

    /** An interstitial over the given screen. */
    public void showInterstitial(Activity activity, String adSlotId, AdCallbackAdapter callback) {
        GMMediation.INSTANCE.showInterstitialAd(activity, adSlotId, events(adSlotId, AdType.INTERSTITIAL, callback));
    }

    /**
     * A new session per call, so two loads on the same slot keep separate state.
     */
    private static SdkEvents events(String adSlotId, AdType type, AdCallbackAdapter callback) {
        return new SdkEvents(new AdEventDispatcher(new AdSession(adSlotId, type), callback));
    }

    /** Hands the SDK's events to the dispatcher of one load. */
    private static final class SdkEvents implements GMMediation.NativeAdListener {
        private final AdEventDispatcher dispatcher;

        SdkEvents(AdEventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void onAdFilled(View adView) {
            dispatcher.onAdFilled(adView);
        }

        @Override
        public void onAdShow(double ecpm) {
            // The SDK's show event carries the eCPM, handed on as the exposure price.
            dispatcher.onAdExposed(ecpm);
        }

        @Override
        public void onAdClick() {
            dispatcher.onAdClick();
        }

        @Override
        public void onAdClose() {
            dispatcher.onAdClose();
        }

        @Override
        public void onAdError(int code, String message) {
            dispatcher.onAdRequestFailed(new AdError(code, message));
        }
    }
}
