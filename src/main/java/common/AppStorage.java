package common;

import com.tencent.mmkv.MMKV;

/**
 * App flags kept across runs (such as which weather alerts were read).
 */
public final class AppStorage {

    public static final AppStorage INSTANCE = new AppStorage();

    /**
     * Opened when the class loads, so MMKV must be initialized first. Mode 1 is single-process.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("app_storage", 1);

    public MMKV getMmkv() {
        return mmkv;
    }
}
