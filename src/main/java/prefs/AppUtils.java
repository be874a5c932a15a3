package prefs;

import com.tencent.mmkv.MMKV;

/**
 * Writes to the config store that the anti-cheat report reads ("midas_config_store").
 */
public final class AppUtils {

    public static void putString(String key, String value) {
        // Mode 2 is MMKV's multi-process mode, so other processes see the write.
        MMKV.mmkvWithID("midas_config_store", 2).encode(key, value);
    }
}
