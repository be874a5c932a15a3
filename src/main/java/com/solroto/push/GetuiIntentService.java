/*
 * Receives callbacks from the Getui push SDK by overriding GTIntentService. A notification click
 * is passed on to the callback held in AppHelper.provider, and the client id the SDK reports is
 * logged and stored as "getui_cid" in the "global" preferences. Command results are only logged;
 * the other callbacks are left empty.
 */
package com.solroto.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.core.AppHelper;

import prefs.PreferencesProvider;

import kotlin.jvm.functions.Function2;

public final class GetuiIntentService extends GTIntentService {

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Hand the click to the listener registered by the app, if any
        Function2 providerCallback = AppHelper.provider;
        // With no callback registered, the click is dropped without any other handling.
        if (providerCallback != null) {
            // Function2 is used as a raw type, so the context and message are passed untyped and
            // any return value is ignored.
            providerCallback.invoke(context, msg);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);

        // Each new client id overwrites the previous "getui_cid" value, so only the latest id is
        // kept.
        SharedPreferences sp = PreferencesProvider.getPreferences(context, "global");
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("getui_cid", clientid);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so this callback does not block on storage.
        editor.apply();
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }
}
