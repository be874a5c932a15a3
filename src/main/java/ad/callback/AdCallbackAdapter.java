/*
 * Supplies empty ad lifecycle hooks that subclasses can override; only bindView acts, reattaching
 * the session's stored ad view when one is present.
 */
package ad.callback;

import androidx.annotation.NonNull;

import admodel.AdSession;

/**
 * 广告回调适配器
 */
public class AdCallbackAdapter {

    public void bindView(@NonNull AdSession session) {
        if (session.adView != null) {
            session.attachView(session.adView);
        }
    }

    public void onAdRequest(@NonNull AdSession session) {

    }

    public void onAdShow(@NonNull AdSession session) {

    }

    public void onAdError(String errorCode, String message) {

    }

    public void onAdFilled(@NonNull AdSession session) {

    }
}
