/*
 * Reorders the WeatherCity lists that CityQueryFunction maps from CityRepository.queryAll(). Each
 * list is copied into a mutable ArrayList and each city is logged. The first city with
 * isLocation() is moved to the front, then the first city with isSelected() is moved to the front,
 * so the selected city leads and the located city follows it. The remaining static helpers read
 * and write preferences through PreferencesProvider, build strings and maps, test activity class
 * names and turn step codes into names.
 */
package citydb;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import app.security.AppContextHolder;

import city.WeatherCity;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import prefs.PreferencesProvider;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CityListSorter implements Function {
    /**
     * Stateless shared instance, passed to Observable.map.
     */
    public static final CityListSorter INSTANCE = new CityListSorter();

    public static int[] createIntArray() {
        return new int[]{1, 2, 3};
    }

    @Override
    public Object apply(Object t) {
        // The emitted value must be a List of WeatherCity. A null fails checkNotNullParameter
        // under the name "it", and other element types fail at the WeatherCity casts below.
        List list = (List) t;
        Intrinsics.checkNotNullParameter(list, "it");
        // toMutableList builds a new list, so the moves below do not change the list the
        // observable emitted.
        List source = CollectionsKt.toMutableList((java.util.Collection) list);
        // The cast throws ClassCastException unless toMutableList returns an ArrayList. cities and source
        // are the same object, so the caller receives the reordering below.
        ArrayList cities = (ArrayList) source;
        int index = 0;
        for (Object item : cities) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow past Integer.MAX_VALUE elements. The
            // loop itself only logs positions for debugging.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Log.d("__debug_city_repo", "findCity, index = " + index + ", city = " + ((WeatherCity) item));
            index = nextIndex;
        }
        Object located;
        // Linear search for the first city with isLocation(). located stays null when none
        // matches, including for an empty list.
        Iterator iterator = cities.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                WeatherCity it = (WeatherCity) element;
                if (it.isLocation()) {
                    located = element;
                    break;
                }
            } else {
                located = null;
                break;
            }
        }
        // move the located city to the front
        if (located instanceof WeatherCity) {
            // Removing and re-inserting at 0 keeps the size unchanged, e.g. [A, B(loc), C] becomes
            // [B, A, C].
            cities.remove((WeatherCity) located);
            cities.add(0, (WeatherCity) located);
        }
        Object selected;
        // This search runs on the already reordered list, so a city that is both located and
        // selected is found at index 0 and simply stays first.
        Iterator iterator2 = cities.iterator();
        while (true) {
            if (iterator2.hasNext()) {
                Object element2 = iterator2.next();
                WeatherCity it2 = (WeatherCity) element2;
                if (it2.isSelected()) {
                    selected = element2;
                    break;
                }
            } else {
                selected = null;
                break;
            }
        }
        // the selected city ends up first
        WeatherCity weatherCity = selected instanceof WeatherCity ? (WeatherCity) selected : null;
        // Example: [A(sel), B(loc), C] becomes [B, A, C] after the first move, then [A, B, C]
        // after this one.
        if (weatherCity != null) {
            cities.remove(weatherCity);
            cities.add(0, weatherCity);
        }
        // source and cities are the same list, so the reordered copy is what the stream emits.
        return source;
    }

    public static int hashWithMultiplier(String text, int suffix, int multiplier) {
        // Both the addition and the multiplication wrap on int overflow rather than throwing.
        int hash = suffix + text.hashCode();
        return hash * multiplier;
    }

    public static long getLongPref(String name, String key, long defaultVal) {
        // name selects the preferences file and key the entry; defaultVal is returned when the
        // entry is absent.
        SharedPreferences pref = PreferencesProvider.getPreferences(AppContextHolder.getContext(), name);
        return pref.getLong(key, defaultVal);
    }

    public static String concatFiveStrings(String part1, String part2, String part3, String part4, String part5) {
        return part1 + part2 + part3 + part4 + part5;
    }

    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }

    public static String appendStringsAndThrowable(StringBuilder sb, String part1, String part2, Throwable throwable) {
        sb.append(part1);
        sb.append(part2);
        sb.append(throwable.toString());
        return sb.toString();
    }

    public static StringBuilder newBuilderFromString(String value) {
        StringBuilder sb = new StringBuilder();
        return sb.append(value);
    }

    public static StringBuilder newBuilderFromThree(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(second).append(third);
    }

    public static HashMap putMapAndCreate(HashMap map, String key, HashMap nextMap, int initialCapacity) {
        // nextMap is stored under key, while the returned map is a separate, empty HashMap sized
        // by initialCapacity.
        map.put(key, nextMap);
        return new HashMap(initialCapacity);
    }

    public static void putIntsToMap(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, Integer.valueOf(v1));
        map.put(k2, Integer.valueOf(v2));
        map.put(k3, Integer.valueOf(v3));
        map.put(k4, Integer.valueOf(v4));
    }

    public static void putBooleanPref(String key, String name, boolean value) {
        // key selects the preferences file and name is the entry key. commit() writes
        // synchronously, and its success flag is discarded.
        SharedPreferences.Editor editor = PreferencesProvider.getPreferences(AppContextHolder.getContext(), key).edit();
        editor.putBoolean(name, value).commit();
    }

    public static void appendIntAndStrings(StringBuilder sb, int value, String first, String second) {
        sb.append(value);
        sb.append(first);
        sb.append(second);
    }

    public static void setTextFromBuilder(StringBuilder sb, String message, TextView view) {
        sb.append(message);
        String str = sb.toString();
        view.setText(str);
    }

    public static void addThreeToList(ArrayList list, String first, String second, String third) {
        list.add(first);
        list.add(second);
        list.add(third);
    }

    public static boolean isActivityMatch(Activity activity, String name, boolean ignoreCase, int type) {
        String name2 = activity.getClass().getName();
        // Matches when the activity's runtime class name contains name as a substring, with
        // ignoreCase controlling case-sensitive comparison.
        return StringsKt.contains(name2, name, ignoreCase);
    }

    public static String getStepName(int step) {
        // Steps 1 to 6 map to names; any other value returns the text "null".
        return step != 1 ? step != 2 ? step != 3 ? step != 4 ? step != 5 ? step != 6 ? "null" : "FINISHED" : "ENCODE" : "SOURCE" : "DATA_CACHE" : "RESOURCE_CACHE" : "INITIALIZE";
    }
}
