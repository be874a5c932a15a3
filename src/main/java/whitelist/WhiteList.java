package whitelist;

import android.content.Context;

import app.security.AppContextHolder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages the user keeps out of the junk scan, stored in the "white_list" preferences under
 * "packages".
 */
public final class WhiteList {

    public static final String PREFS = "white_list";
    public static final String KEY = "packages";

    public static Set<String> getPackages() {
        Set<String> stored = AppContextHolder.getContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getStringSet(KEY, Collections.<String>emptySet());
        // Copied because the set returned by getStringSet must not be modified. Callers may change
        // the copy, which is empty when nothing is stored.
        return new HashSet<>(stored);
    }
}
