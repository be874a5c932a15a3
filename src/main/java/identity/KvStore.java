package identity;

import com.tencent.mmkv.MMKV;

/**
 * Device and location keys (oaid, atid, location) and small view states.
 */
public final class KvStore {

    public static final KvStore INSTANCE = new KvStore();

    /**
     * Opened once, when INSTANCE is made; every caller shares this one store.
     */
    private final MMKV mmkv = MMKV.mmkvWithID("kv_store", 1);

    public MMKV getMmkv() {
        return mmkv;
    }
}
