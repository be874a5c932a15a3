package com.umeng.commonsdk;

import android.content.Context;
import android.provider.Settings;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Umeng's UMConfigure (the served Umeng common jar fails bytecode verification on
 * the JVM). There is no vendor OAID service here: getOaid answers at once with an id made from the
 * device's Settings.Secure.ANDROID_ID (a name-based UUID of it), or "" when the device has none.
 */
public final class UMConfigure {

    private UMConfigure() {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onGetOaid(androidId == null || androidId.isEmpty()
                ? "" : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
