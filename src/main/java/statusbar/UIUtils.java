package statusbar;

import android.app.Activity;
import android.view.View;

import app.util.StatusBarUtil;

/**
 * Status bar text and icon colour of the home screen.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /** Dark status bar text and icons. */
    public static void setStatusBarDark(Activity activity) {
        StatusBarUtil.setDarkStatusBar(activity);
    }

    /** Dark or light status bar text. */
    public static void setStatusBarDarkText(Activity activity, boolean dark) {
        // Text and icons share one flag, so this sets both.
        setStatusBarDarkIcons(activity, dark);
    }

    /** Dark or light status bar icons (the light-status-bar flag). */
    public static void setStatusBarDarkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other visibility flags are kept. The flag
        // needs API 23.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
