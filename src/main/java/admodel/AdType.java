package admodel;

/**
 * The kinds of ad the loader asks the ad SDK for.
 */
public enum AdType {
    /**
     * AdLoader loads every type except INTERSTITIAL as a native ad.
     */
    NATIVE_TEMPLATE,
    INTERSTITIAL
}
