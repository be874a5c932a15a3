package nativead;

import ad.AdLoader;

/**
 * Native ad loader: plainest skeleton (ads).
 */
public class NativeAdLoader extends AdLoader {
}
