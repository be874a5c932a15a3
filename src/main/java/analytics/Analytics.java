package analytics;

import android.util.Log;

/**
 * The one analytics facade: events (…_show, …_click, with a button_id style parameter) and page
 * times. Events go to the log under the tag "analytics".
 */
public final class Analytics {

    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void event(String event) {
        Log.i("analytics", event);
    }

    /**
     * The logged line looks like "home_click button_id=share".
     */
    public void eventWithParam(String event, String key, String value) {
        Log.i("analytics", event + " " + key + "=" + value);
    }

    /**
     * Start and end are logged independently; nothing pairs or checks them.
     */
    public void startPageTime(String page) {
        Log.i("analytics", "page start " + page);
    }

    public void endPageTime(String page) {
        Log.i("analytics", "page end " + page);
    }
}
