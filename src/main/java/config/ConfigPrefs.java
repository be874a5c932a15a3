package config;

import com.tencent.mmkv.MMKV;

/**
 * Configuration values the app downloads or sets (such as local file paths).
 */
public final class ConfigPrefs {

    private static final MMKV mmkv = MMKV.mmkvWithID("config_prefs", 1);

    public static String getString(String key, String defaultValue) {
        // Returns defaultValue when the key was never stored.
        return mmkv.decodeString(key, defaultValue);
    }
}
