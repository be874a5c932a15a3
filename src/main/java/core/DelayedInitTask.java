package core;

import android.app.Application;

/**
 * The main process's start-up work that can wait until the first screen is drawn:
 * CleanModuleProvider posts it on the shared handler 50 ms after the module start. The code
 * names no further work for it, so it only records that the main process has started.
 */
public final class DelayedInitTask implements Runnable {
    /**
     * Not volatile. Read it on the main thread, where the shared main handler runs this task.
     */
    public static boolean done;

    private final HandlerHolder holder;
    private final Application application;

    public DelayedInitTask(HandlerHolder holder, Application application) {
        this.holder = holder;
        this.application = application;
    }

    @Override public void run() {
        // This flag is the only effect; the holder and application fields are not read here.
        done = true;
    }
}
