package app.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for posting work to the UI thread.
 */
public final class MainThreadHandler {

    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }
}
