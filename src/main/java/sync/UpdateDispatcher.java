package sync;

/**
 * Asks for an update check; no update source is linked, so it does nothing. The last argument is
 * the Kotlin default-argument mask.
 */
public final class UpdateDispatcher {
    public static final UpdateDispatcher INSTANCE = new UpdateDispatcher();

    /**
     * Static, with the instance as first argument, in the form of a Kotlin default-argument
     * bridge.
     */
    public static void requestUpdate(UpdateDispatcher dispatcher, boolean force, Object callback, int mask) {
    }
}
