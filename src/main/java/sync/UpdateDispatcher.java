package sync;

/**
 * Asks for an update check: plainest skeleton with the call shape the code makes (Kotlin default mask last).
 */
public final class UpdateDispatcher {
    public static final UpdateDispatcher INSTANCE = new UpdateDispatcher();

    public static void requestUpdate(UpdateDispatcher dispatcher, boolean force, Object callback, int mask) {
    }
}
