package util;

/**
 * View helpers of the circular progress bar.
 */
public class ViewUtils {

    /**
     * Sweep angles are degrees of a circle, so anything outside 0..360 is refused.
     */
    public static void checkAngle(int angle) {
        // Both 0 and 360 are allowed: an empty and a full sweep.
        if (angle < 0 || angle > 360) {
            throw new IllegalArgumentException("Illegal angle " + angle + ": must be >=0 and <= 360");
        }
    }
}
