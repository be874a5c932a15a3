package report;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import cn.solroto.api.model.TrackEventParam;

/**
 * Reports tracking events. The tracking server cannot be had here, so each event is kept in
 * {@link #reported} and written to the log instead of being sent.
 */
public final class ReportClient {

    public static final ReportClient INSTANCE = new ReportClient();

    public final List<TrackEventParam> reported = new ArrayList<>();

    private ReportClient() {
    }

    public void report(TrackEventParam param) {
        reported.add(param);
        Log.i("report", String.valueOf(param));
    }
}
