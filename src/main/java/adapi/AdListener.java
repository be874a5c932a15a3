package adapi;

/**
 * Listener of an ad's events: plainest skeleton with the call the cleaner makes (ads).
 */
public interface AdListener {
    void onAdClose();
}
