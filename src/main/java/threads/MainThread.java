package threads;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, for posting work to the UI thread.
 */
public final class MainThread {

    /**
     * Bound to the main looper, so it posts to the UI thread from any thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
