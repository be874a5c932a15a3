package ad;

import adapi.AdListener;

/**
 * Base of the ad loaders: plainest skeleton holding the listener (ads).
 */
public class AdLoader {
    public AdListener listener;
}
