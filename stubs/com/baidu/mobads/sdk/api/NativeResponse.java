package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu Mobads SDK, which is not served: only the dislike listener of a native
 * ad that the app implements.
 */
public interface NativeResponse {

    interface AdDislikeListener {
        void onDislikeClick();
    }
}
