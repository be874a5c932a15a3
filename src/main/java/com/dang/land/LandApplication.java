package com.dang.land;

import android.app.Application;

import analytics.AnalyticsTracker;

import app.clean.ads.AdSdkInitializer;
import app.clean.ads.DeviceIdProvider;
import app.clean.ads.MiscCallbacks;

import com.igexin.sdk.PushManager;
import com.sdk.engine.RiskControlEngine;
import com.solroto.push.GetuiIntentService;

/**
 * The app's Application. CleanModuleProvider (a ContentProvider declared in the manifest) has
 * already run its module start when onCreate is called. Then storage and the ad SDKs are set up,
 * the statistics get their context (for the OAID), the device ids go to the id SDK (its AID comes
 * back to MiscCallbacks), and the push service is registered with Getui.
 */
public class LandApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdSdkInitializer.init(this, getPackageName());
        AnalyticsTracker.context = this;
        RiskControlEngine.init(new DeviceIdProvider(this), MiscCallbacks.AD_CALLBACK);
        PushManager.getInstance().registerPushIntentService(this, GetuiIntentService.class);
    }
}
