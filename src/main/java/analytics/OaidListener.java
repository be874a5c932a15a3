/*
 * Forwards the advertising identifier (OAID) that the Umeng SDK reports to Baidu Mobstat's
 * StatService. It uses the context that AnalyticsTracker holds, so AnalyticsTracker.context must
 * be set before the callback fires. The other members are stateless static helpers: StringBuilder
 * and string concatenation, a warning log, a resource lookup, a 1-based ordinal to Paint.Cap
 * mapping, and an int code to name table.
 */
package analytics;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;

import analytics.AnalyticsTracker;

import androidx.fragment.app.Fragment;

import com.baidu.mobstat.StatService;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.security.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OaidListener implements OnGetOaidListener {
    /**
     * The class has no instance fields, so one shared listener is enough.
     */
    public static final OaidListener INSTANCE = new OaidListener();

    // cap is a 1-based ordinal; 0 stands for null
    public static Paint.Cap toPaintCap(int cap) {
        // A 0 raises a NullPointerException via throw null. Value 1 gives BUTT and 2 gives ROUND;
        // every other value, such as 3 or 9, falls through to SQUARE.
        if (cap == 0) {
            throw null;
        }
        int ordinal = cap - 1;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return Paint.Cap.SQUARE;
            }
            return Paint.Cap.ROUND;
        }
        return Paint.Cap.BUTT;
    }

    /**
     * Each call allocates a new array, so a caller that edits it affects no other caller.
     */
    public static int[] createIntArray() {
        return new int[]{1, 2, 3};
    }

    // value 0 stands for null
    public static void checkNotNullWithMessage(int value, String message) {
        if (value == 0) {
            // Passing null makes checkNotNullParameter throw, and message is used as the parameter
            // name in the exception text.
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    @Override
    public void onGetOaid(String oaid) {
        Context context = AnalyticsTracker.context;
        // If the context is unset, throwUninitializedPropertyAccessException throws with the name
        // "context", so StatService is never reached with a null context.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        StatService.setOaid(context, oaid);
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatFragment(String label, Fragment fragment, String id) {
        return label + fragment + id;
    }

    public static String appendLongAndString(StringBuilder sb, long value, String part) {
        sb.append(value);
        sb.append(part);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String part1, String part2) {
        sb.append(part1);
        sb.append(part2);
        return sb.toString();
    }

    public static String appendExceptionMessage(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    /**
     * sbA keeps value and partA and its whole content is copied into buf; the returned builder is
     * new and holds only partB.
     */
    public static StringBuilder appendToBuffers(StringBuilder sbA, int value, String partA, StringBuffer buf, String partB) {
        sbA.append(value);
        sbA.append(partA);
        buf.append(sbA.toString());
        return new StringBuilder().append(partB);
    }

    public static void logWarningMessage(String tag, String message, String prefix) {
        // prefix is the Logcat tag, and tag + message is the logged text.
        Log.w(prefix, tag + message);
    }

    public static void appendThreeStrings(StringBuilder sb, String part1, String part2, String part3) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
    }

    public static String getResourceString(int resId, String label) {
        // Uses the application context from AppContextHolder. If getString returns null,
        // checkNotNullExpressionValue throws with label in the message.
        String string = AppContextHolder.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, label);
        return string;
    }

    public static String appendExceptionString(Throwable throwable, StringBuilder sb) {
        sb.append(throwable.toString());
        return sb.toString();
    }

    public static String getStatNameById(int code) {
        // Codes 1 to 4 map to names, and any other code returns the text "null", not a null
        // reference.
        return code != 1 ? code != 2 ? code != 3 ? code != 4 ? "null" : "NET_DETAIL" : "NET_SECURITY" : "ONLINE_DEVICE" : "NET_MAX_SPEED";
    }
}
