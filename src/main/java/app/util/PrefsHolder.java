/*
 * Opens the SharedPreferences file named IReader_pref through PreferencesProvider, using the
 * context from AppContextHolder, and keeps one editor for it. Changes made through editor are kept
 * only after apply() or commit().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.AppContextHolder;

import prefs.PreferencesProvider;

public class PrefsHolder {
        public SharedPreferences prefs;
        public  SharedPreferences.Editor  editor;
        public static PrefsHolder instance;
        public PrefsHolder() {
            Context ctx = AppContextHolder.getContext();
            prefs =PreferencesProvider.getPreferences(ctx, "IReader_pref");
            editor = prefs.edit();
        }

    }
