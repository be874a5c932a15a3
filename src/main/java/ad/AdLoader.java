package ad;

import adapi.AdListener;

/**
 * Base of the ad network loaders: the listener that hears of the loaded ad's events (may be
 * unset).
 */
public class AdLoader {
    /**
     * The field is public and mutable and can be null, so read it into a local before calling it.
     */
    public AdListener listener;
}
