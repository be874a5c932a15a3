package pagehelper;

import android.app.Activity;

import debug.DebugLog;

/**
 * Keeps which screen the user is on: the pages report their activity when they resume.
 */
public final class PageHelper {

    public static String currentPage;

    public static void onPageResume(Activity activity) {
        // A null activity clears the page, so currentPage reads null until the next resume.
        currentPage = activity == null ? null : activity.getClass().getSimpleName();
        DebugLog.log("__debug_page", "onPageResume " + currentPage);
    }
}
