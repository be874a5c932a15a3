/*
 * Receives each line from OkHttp's HttpLoggingInterceptor and writes it to Logcat at debug level
 * under the tag "__debug_http". The class holds no state. Its static helpers compute a float
 * formula, parse ints from maps, get preference editors through PreferencesProvider, build strings
 * and lists, stamp times into preferences, test file suffixes and map layer type codes to names.
 */
package weathercache;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

import org.xmlpull.v1.XmlPullParser;

import app.security.AppContextHolder;
import prefs.PreferencesProvider;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * One shared logger is enough because log keeps no state between calls.
     */
    public static final HttpLogger INSTANCE = new HttpLogger();

    @Override
    public void log(String message) {
        // A null message throws before anything reaches Logcat.
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("__debug_http", message);
    }

    public static float computeScaledValue(float factorA, float factorB, float base, float offset) {
        // Example: factorA 5, factorB 3, base 2, offset 1 gives (5 - 3) * 2 + 1 = 5.
        return ((factorA - factorB) * base) + offset;
    }

    public static int parseIntFromMap(Map map, String key) {
        // A missing key makes get return null, and the toString call then throws a
        // NullPointerException. Otherwise the value's text must parse as an int, so Integer 7 and
        // "7" both give 7.
        return Integer.parseInt(map.get(key).toString());
    }

    public static SharedPreferences.Editor getPrefsEditor(String key) {
        // key selects the preferences file. Changes made through the returned editor persist only
        // after commit or apply.
        SharedPreferences pref = PreferencesProvider.getPreferences(AppContextHolder.getContext(), key);
        return pref.edit();
    }

    public static String concatStringIntString(String before, int value, String after) {
        return before + value + after;
    }

    public static String concatFileString(String prefix, File file, String suffix) {
        return prefix + file + suffix;
    }

    public static String appendParserName(XmlPullParser parser, StringBuilder sb) {
        sb.append(parser.getName());
        return sb.toString();
    }

    public static StringBuilder newBuilderFromFive(String first, int value1, String second, int value2, String third) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(value1).append(second).append(value2).append(third);
    }

    public static StringBuilder newBuilderFromTwo(String first, String second) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(second);
    }

    public static ArrayList putListAndCreate(HashMap map, String key, ArrayList nextList, String defFirst, String defSecond) {
        // nextList is stored under key, while the returned list is new and holds defFirst then
        // defSecond.
        map.put(key, nextList);
        ArrayList newList = new ArrayList();
        newList.add(defFirst);
        newList.add(defSecond);
        return newList;
    }

    public static void commitTimestamp(SharedPreferences.Editor editor, String key) {
        // Stores the current epoch time in milliseconds and commits synchronously, discarding the
        // success flag.
        editor.putLong(key, System.currentTimeMillis()).commit();
    }

    public static void logWarningInt(String tag, int value, String prefix) {
        Log.w(prefix, tag + value);
    }

    public static void appendStringCharString(StringBuilder sb, String part1, char value, String part2) {
        sb.append(part1);
        sb.append(value);
        sb.append(part2);
    }

    public static void addFourToList(ArrayList list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static boolean isFileWithSuffix(File file, String suffix) {
        // Only the path is lowercased, using the default locale, so suffix must already be
        // lowercase: "/a/B.PNG" matches ".png" but not ".PNG".
        return file.getAbsolutePath().toLowerCase().endsWith(suffix);
    }

    public static String getLayerTypeName(int type) {
        if (type == 1) {
            return "PRE_COMP";
        }
        if (type == 2) {
            return "SOLID";
        }
        if (type == 3) {
            return "IMAGE";
        }
        if (type == 4) {
            return "NULL";
        }
        if (type == 5) {
            return "SHAPE";
        }
        if (type == 6) {
            return "TEXT";
        }
        // Types 1 to 6 and 7 map to names; any other value returns the text "null".
        return type != 7 ? "null" : "UNKNOWN";
    }
}
