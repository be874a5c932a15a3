package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Named SharedPreferences files, and the record of ad events.
 */
public final class PreferencesProvider implements app.security.ScanTask {

    /** A scan task kind (ScanTaskHolder). */
    public final int mode;

    public PreferencesProvider(int mode) {
        this.mode = mode;
    }


    public static SharedPreferences getPreferences(Context context, String name) {
        // MODE_PRIVATE: only this app can read or write the file.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Ad events only go to the log, under the tag ad_record.
     */
    public static void record(String event) {
        Log.i("ad_record", event);
    }
}
