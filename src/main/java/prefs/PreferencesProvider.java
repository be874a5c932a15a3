package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Named SharedPreferences files, and the record of ad events.
 */
public final class PreferencesProvider {

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void record(String event) {
        Log.i("ad_record", event);
    }
}
