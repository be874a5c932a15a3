package stats;

import android.content.Context;

import analytics.Analytics;

/**
 * Counts the app's active uses: one "app_active" event each time it comes to the foreground.
 */
public final class ActiveStats {

    public static void report(Context context) {
        // The event name alone marks a use; nothing else is sent.
        Analytics.INSTANCE.event("app_active");
    }
}
