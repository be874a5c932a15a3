package adsdk;

import android.app.Application;
import android.util.Log;

/**
 * Sets up the ad networks besides the mediation (Baidu, GDT): their stand-ins need no set-up, so
 * only the app, channel tag and debug flag are kept.
 */
public final class AdNetworks {
    public static Application application;
    public static String tag;
    public static boolean debug;

    /**
     * This only stores the values and logs them. Calling it again overwrites the earlier values.
     */
    public static void init(Application app, String channelTag, boolean debugMode) {
        application = app;
        tag = channelTag;
        debug = debugMode;
        Log.i("adsdk", "init " + channelTag);
    }
}
