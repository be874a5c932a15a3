package common;

import com.tencent.mmkv.MMKV;

/**
 * Which weather voice broadcasts were played.
 */
public final class VoiceStorage {

    /**
     * Opened when the class loads, so MMKV must be initialized first.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("voice_storage", 1);
}
