package rxerror;

/**
 * Rx error sink: errors are printed (see callbacks.SwitchCallbacks kind 1).
 */
public final class ErrorHandler {

    /**
     * Companion holder; it carries no members.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
