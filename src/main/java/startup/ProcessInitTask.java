package startup;

import android.app.Application;

/**
 * Start-up work for every process of the app, run on TaskExecutor's background thread by
 * CleanModuleProvider. The code names no work for it yet.
 */
public final class ProcessInitTask implements Runnable {
    private final Application application;

    public ProcessInitTask(Application application) {
        this.application = application;
    }

    /**
     * Runs in every process, so work here must tolerate running once per process.
     */
    @Override public void run() {
    }
}
