package app.security;

/**
 * The animated counters show whole numbers.
 */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static long format(float value) {
        // Halves round up: 2.5 gives 3, -2.5 gives -2, and NaN gives 0.
        return Math.round(value);
    }
}
