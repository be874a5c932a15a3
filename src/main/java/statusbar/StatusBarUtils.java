package statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    /**
     * The system's status_bar_height dimension, or 0 where the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // Looked up by name among the framework's resources, so no compile-time id is needed.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is missing.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** A light screen's status bar: dark icons. */
    public static void setup(Activity activity) {
        app.util.StatusBarUtil.setDarkStatusBar(activity);
    }
}
