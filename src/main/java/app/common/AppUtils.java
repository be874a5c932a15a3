package app.common;

/**
 * Helpers of the location flow.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The coordinate rounded to six decimal places (about 0.1 m). */
    public static double roundCoordinate(double value) {
        // Ties round up; for example, 116.3974285 becomes 116.397429.
        return Math.round(value * 1e6) / 1e6;
    }
}
