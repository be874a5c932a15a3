/*
 * Stateless static helpers with no shared state. They build strings by concatenation and through
 * StringBuilder, read an int from JSON with a parsed fallback, read a preference string set, write
 * debug and error logs, and report an ad request failure to an AdListener.
 */
package util;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import adapi.AdError;
import adapi.AdListener;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public final class TextBuilderUtils {
    public static int parseJsonInt(String defaultValue, JSONObject adVideoStageJson, String key) {
        // defaultValue must be a decimal int string, or Integer.valueOf throws
        // NumberFormatException before the JSON is read. With "5" and a missing or non-numeric
        // key, the result is 5.
        int idx = Integer.valueOf(defaultValue).intValue();
        return adVideoStageJson.optInt(key, idx);
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    public static String concatThreeStrings(String prefix, String part1, String part2) {
        return prefix + part1 + part2;
    }

    public static StringBuilder appendIntToString(String part1, int value, String part2) {
        StringBuilder sb = new StringBuilder();
        return sb.append(part1).append(value).append(part2);
    }

    public static StringBuilder appendLongToString(String part1, long value, String part2) {
        StringBuilder sb = new StringBuilder();
        return sb.append(part1).append(value).append(part2);
    }

    public static StringBuilder concatFiveStrings(String part1, String part2, String part3, String part4, String part5) {
        StringBuilder sb = new StringBuilder();
        return sb.append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    /**
     * sbA gets partA and then its whole content is appended to sbB; the returned builder is new
     * and holds only partB.
     */
    public static StringBuilder appendTwoBuilders(StringBuilder sbA, String partA, StringBuilder sbB, String partB) {
        sbA.append(partA);
        sbB.append(sbA.toString());
        return new StringBuilder().append(partB);
    }

    public static Set getStringSetPref(SharedPreferences pref, String key) {
        // A missing key returns a new empty HashSet created on each call.
        return pref.getStringSet(key, new HashSet());
    }

    public static void notifyListener(int code, String message, AdListener listener) {
        // code and message are wrapped in an AdError, and the listener runs synchronously on the
        // calling thread.
        listener.onAdRequestFailed(new AdError(code, message));
    }

    public static void logDebugInt(String tag, int value, String prefix) {
        // prefix is the Logcat tag, and tag + value is the logged text.
        Log.d(prefix, tag + value);
    }

    public static void logErrorThrowable(String tag, Throwable throwable, String prefix) {
        // The throwable is included through its toString(), so no stack trace is logged.
        Log.e(prefix, tag + throwable);
    }

    public static void appendFourStrings(StringBuilder sb, String part1, String part2, String part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }
}
