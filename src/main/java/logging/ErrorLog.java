package logging;

import android.util.Log;

/**
 * Logs an error that the app goes on after.
 */
public final class ErrorLog {

    public static void log(Throwable throwable) {
        // String.valueOf keeps a null throwable from crashing the log call.
        Log.e("ErrorLog", String.valueOf(throwable), throwable);
    }
}
