package com.sdk.engine;

import java.util.List;

/**
 * Stand-in for the com.sdk.engine device-id SDK, which is not served: what the app supplies to
 * it, the device IMEIs and the OAID.
 */
public interface IDParams {
    List<String> getIDList();

    String getOaid();
}
