package stat;

/**
 * Event report: plainest skeleton with the call shape the code makes (Kotlin default mask last).
 */
public final class StatReporter {

    public static void report(String event, Object param, Object value, int mask) {
    }
}
