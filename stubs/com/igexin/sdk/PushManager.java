package com.igexin.sdk;

import java.util.UUID;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK, which is not served: registering the app's push service gives
 * it a client id for this install at once (no push server is reached, so no message follows).
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final String clientId = UUID.randomUUID().toString().replace("-", "");

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        try {
            serviceClass.getDeclaredConstructor().newInstance().onReceiveClientId(context.getApplicationContext(), clientId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(serviceClass.getName(), e);
        }
    }
}
