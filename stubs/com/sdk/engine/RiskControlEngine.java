package com.sdk.engine;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the com.sdk.engine device-id SDK, which is not served: no server is asked. The
 * AID is a name-based UUID of the IMEIs and OAID the app supplies (a random one when it supplies
 * none), answered at once with code 0.
 */
public final class RiskControlEngine {

    public static void init(IDParams params, AIDCallBack callBack) {
        String ids = String.join(",", params.getIDList()) + "|" + params.getOaid();
        UUID aid = "|".equals(ids) ? UUID.randomUUID() : UUID.nameUUIDFromBytes(ids.getBytes(StandardCharsets.UTF_8));
        callBack.onFinish(aid.toString(), 0);
    }
}
