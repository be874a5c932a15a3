package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.PreferencesProvider;

/**
 * Holds the "IReader_pref" preferences and one editor made from them at construction.
 */
public class PrefsHolder {
        public SharedPreferences prefs;
        public  SharedPreferences.Editor  editor;
        /**
         * Not set by the constructor; callers assign it.
         */
        public static PrefsHolder instance;
        public PrefsHolder() {
            Context ctx = ContextHolder.getContext();
            prefs =PreferencesProvider.getPreferences(ctx, "IReader_pref");
            editor = prefs.edit();
        }

    }
