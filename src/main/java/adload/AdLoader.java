package adload;

import floatad.FloatTopAdCallback;

/**
 * Plain form (ads area): loads an ad slot; no ad service here, so nothing fills.
 */
public final class AdLoader {

    private AdLoader() {
    }

    public static void load(String slot, FloatTopAdCallback callback) {
    }
}
