/*
 * A coroutine body that reads the atid entry from KvStore's MMKV and logs it under the identity
 * tag.
 */
package identity;

import debug.DebugLog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started after the device id (atid) was stored: logs the stored id.
 */
public final class IdSyncTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public IdSyncTask(Continuation<? super Unit> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        DebugLog.log("__debug_identity", "atid = " + KvStore.INSTANCE.getMmkv().decodeString("atid"));
        // The body never suspends, so it returns Unit at once without using the continuation.
        return Unit.INSTANCE;
    }
}
