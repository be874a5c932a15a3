package com.dang.land;

import android.app.Application;
import android.content.Intent;
import analytics.OaidListener;

import analytics.AnalyticsTracker;

import app.clean.ads.AdSdkInitializer;
import app.clean.ads.DeviceIdProvider;
import app.clean.ads.MiscCallbacks;

import app.core.AppHelper;

import com.igexin.sdk.PushManager;
import com.sdk.engine.RiskControlEngine;
import com.solroto.push.GetuiIntentService;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;

/**
 * The app's Application. CleanModuleProvider (a ContentProvider declared in the manifest) has
 * already run its module start when onCreate is called. Then storage and the ad SDKs are set up,
 * the statistics get their context and Umeng's OAID, the device ids go to the id SDK (its AID comes
 * back to MiscCallbacks), and the push service is registered with Getui, whose notification clicks
 * open the launcher screen.
 */
public class LandApplication extends Application {

    @Override
    public void onCreate() {
        // The framework needs super.onCreate before any of the setup below.
        super.onCreate();
        AdSdkInitializer.init(this, getPackageName());
        AnalyticsTracker.context = this;
        UMConfigure.getOaid(this, OaidListener.INSTANCE);
        RiskControlEngine.init(new DeviceIdProvider(this), MiscCallbacks.AD_CALLBACK);
        PushManager.getInstance().registerPushIntentService(this, GetuiIntentService.class);
        // The lambda returns Unit.INSTANCE because the provider is a Kotlin function type.
        AppHelper.provider = (context, message) -> {
            // NEW_TASK is needed because an Activity started from a context that is not an
            // Activity throws without it.
            context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return Unit.INSTANCE;
        };
    }
}
