package analytics;

import android.content.Context;

/**
 * The context the analytics side works in; events go through Analytics.
 */
public final class AnalyticsTracker {

    /**
     * OaidListener throws when this is null, so it must be set before any oaid arrives.
     */
    public static Context context;
}
