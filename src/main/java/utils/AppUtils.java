package utils;

import android.util.Log;

/**
 * App helpers: the record of ad fills.
 */
public final class AppUtils {

    private static final AppUtils INSTANCE = new AppUtils();

    public static AppUtils getInstance() {
        return INSTANCE;
    }

    public static void recordFill(String adSlotId) {
        // Only logged, under the tag ad_fill.
        Log.i("ad_fill", adSlotId);
    }
}
