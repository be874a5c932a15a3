package apputil;

/**
 * App helpers for the air-quality screens.
 */
public final class AppUtils {

    public static double orZero(Double value) {
        // A missing value becomes 0.0 and cannot be told apart from a real zero.
        return value == null ? 0.0 : value;
    }
}
