package debug;

import android.util.Log;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Debug logging and the click helper the views use, plus the day the home page chose to show.
 */
public final class DebugLog implements app.security.ScanTask {

    /** A scan task kind (ScanTaskHolder). */
    public final int mode;

    public DebugLog(int mode) {
        this.mode = mode;
    }


    public static boolean selectToday;

    public static boolean selectTomorrow;

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into "null"; Log.d would throw on null.
        Log.d(tag, String.valueOf(msg));
    }

    /** Runs block with the view itself on each click. */
    public static <T extends View> void setOnClick(T view, Function1<? super T, Unit> block) {
        // The block gets the typed view rather than the listener's plain View argument.
        view.setOnClickListener(v -> block.invoke(view));
    }

    /** A stored path without its leading separators, to be put under a root folder. */
    public static String normalizePath(String path) {
        // Strips every leading slash: "//a/b" gives "a/b". Null gives "".
        return path == null ? "" : path.replaceFirst("^/+", "");
    }
}
