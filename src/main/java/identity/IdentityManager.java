/*
 * Holds one shared coroutine scope on the IO dispatcher for device-id work. The class has no
 * instances.
 */
package identity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The scope of the device-id work.
 */
public final class IdentityManager {

    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    private IdentityManager() {
    }
}
