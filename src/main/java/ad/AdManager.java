package ad;

/**
 * Plain form (ads area): interstitial ads by slot name; no ad service here, so nothing is shown.
 */
public final class AdManager {

    private AdManager() {
    }

    public static void show(String slot, Object activity, Object callback, int defaults) {
    }
}
