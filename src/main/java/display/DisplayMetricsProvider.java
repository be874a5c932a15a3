package display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Display metrics that need no Context (the system resources).
 */
public class DisplayMetricsProvider {

    public static DisplayMetrics getDisplayMetrics() {
        // System resources ignore the app's own configuration, so values can differ from an
        // activity's.
        return Resources.getSystem().getDisplayMetrics();
    }
}
