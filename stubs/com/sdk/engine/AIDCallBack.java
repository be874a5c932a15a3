package com.sdk.engine;

/**
 * Stand-in for the com.sdk.engine device-id SDK, which is not served: receives the device id
 * (AID) the engine worked out, with its result code.
 */
public interface AIDCallBack {
    void onFinish(String uuid, int code);
}
