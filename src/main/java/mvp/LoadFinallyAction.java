package mvp;

import debug.DebugLog;

import io.reactivex.functions.Action;

/**
 * Logs how long a weather page load took, on success and on error alike.
 */
public final class LoadFinallyAction implements Action {

    public final long startMillis;

    public final boolean force;

    public LoadFinallyAction(long startMillis, boolean force) {
        this.startMillis = startMillis;
        this.force = force;
    }

    @Override
    public void run() {
        // The time runs from startMillis, which the caller takes when the load begins; force is
        // logged as given.
        DebugLog.log("__debug_weather_presenter", "loadData, 结束, forceRefresh = " + force
                + ", 耗时 = " + (System.currentTimeMillis() - startMillis) + "ms");
    }
}
