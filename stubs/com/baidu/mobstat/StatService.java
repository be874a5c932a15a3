package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu Mobstat, which is not served: no statistics server is reached; the OAID the
 * app hands over is only logged.
 */
public final class StatService {

    public static void setOaid(Context context, String oaid) {
        Log.i("StatService", "setOaid " + oaid);
    }
}
