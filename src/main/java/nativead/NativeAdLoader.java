package nativead;

import ad.AdLoader;

import adapi.AdListener;

/**
 * The loader of a Baidu native ad; the ad's dislike button closes it through the listener.
 */
public class NativeAdLoader extends AdLoader {

    public NativeAdLoader(AdListener listener) {
        // The listener goes into AdLoader's field; nothing else is set up here.
        this.listener = listener;
    }
}
