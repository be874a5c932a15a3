package stat;

/**
 * Event report; it records nothing. The last argument is the Kotlin default-argument mask.
 */
public final class StatReporter {

    /**
     * mask marks which arguments were left to their defaults.
     */
    public static void report(String event, Object param, Object value, int mask) {
    }
}
