package common;

import android.os.SystemClock;

/**
 * Click debouncing.
 */
public final class CommonUtils {

    private static final long FAST_CLICK_MILLIS = 500L;

    private static long lastClick;

    private CommonUtils() {
    }

    /** True when a click follows the last one within half a second. */
    public static boolean isFastClick() {
        // elapsedRealtime is unaffected by wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        // The first click is never fast. Every call, fast or not, moves the reference time.
        boolean fast = lastClick != 0 && now - lastClick < FAST_CLICK_MILLIS;
        lastClick = now;
        return fast;
    }
}
