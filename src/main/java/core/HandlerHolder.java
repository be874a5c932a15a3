package core;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the handler of the main thread, shared by the start-up code.
 */
public final class HandlerHolder {
    /**
     * Created when the class loads; anything posted to it runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
