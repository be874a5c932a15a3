package app.clean.ads;

import ad.callback.AdCallbackAdapter;

import admodel.AdSession;

import android.view.ViewGroup;

/**
 * Renders a filled native-template ad into the supplied container.
 */
public final class NativeTemplateAd extends AdCallbackAdapter {

    public final ViewGroup container;

    public NativeTemplateAd(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFilled(AdSession info) {
        // Called only when an ad is filled; nothing is rendered otherwise.
        info.attachTo(container);
    }
}
