package report;

import android.util.Log;

import cn.solroto.api.model.TrackEventParam;

/**
 * Sends events to the app's report server; no such server is set up, so events go to the log
 * under the tag "report".
 */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public void report(TrackEventParam param) {
        // One log line per event; nothing is kept or retried.
        Log.i("report", param.toString());
    }
}
