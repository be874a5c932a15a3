/*
 * Sets up process-wide services from an Application: it stores the application in a shared holder,
 * opens MMKV storage under the app's files directory, and makes sure one Foreground lifecycle
 * tracker exists. It then adds a listener that reports activity stats on cold start and on each
 * return to the foreground, and initializes two ad SDKs. A failure in storage or SDK setup is
 * printed or logged and does not stop the later steps. loadNativeTemplateAd passes a position id
 * and a callback to the shared AdLoader, tagged with the native-template type.
 */
package app.clean.ads;

import ad.callback.AdCallbackAdapter;

import adload.AdLoader;

import admodel.AdType;

import adsdk.AdNetworks;

import android.app.Activity;
import android.app.Application;

import app.security.AppContextHolder;

import cn.spring.mad.gromore.GMMediation;

import com.tencent.mmkv.MMKV;

import lifecycle.Foreground;

import logging.ErrorLog;

import stats.ActiveStats;

/**
 * Sets up storage, foreground tracking and the ad SDKs, and loads native-template ads.
 */
public final class AdSdkInitializer {

    // Passed as the flag argument to both SDK init calls.
    public static boolean initialized = false;

    public static void init(Application application, String tag) {
        AppContextHolder.application = application;
        try {
            MMKV.initialize(application, application.getFilesDir().getAbsolutePath() + "/mmkv");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tracker is created and registered only when none exists, so repeated init calls
        // reuse one instance. The listener below is still added on every call, so calling init
        // twice reports stats twice per foreground event.
        if (Foreground.instance == null) {
            application.registerActivityLifecycleCallbacks(Foreground.instance = new Foreground());
        }
        Foreground foreground = Foreground.instance;
        if (foreground == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get");
        }
        Foreground.Listener listener = new Foreground.Listener() {
            @Override public void onBecameForeground(Activity activity) {
                ActiveStats.report(application);
            }

            @Override public void onColdStart() {
                ActiveStats.report(application);
            }

            @Override public void onBecameBackground(Activity activity) {
            }
        };
        foreground.listeners.add(listener);
        // Each SDK gets its own try block that catches Throwable, Errors included. A failure in
        // the first SDK therefore does not skip the second.
        try {
            AdNetworks.init(application, tag, initialized);
        } catch (Throwable e) {
            ErrorLog.log(e);
        }
        try {
            GMMediation.INSTANCE.init(application, initialized);
        } catch (Throwable e) {
            ErrorLog.log(e);
        }
    }

    public static void loadNativeTemplateAd(String adPositionId, AdCallbackAdapter callback) {
        AdLoader.INSTANCE.load(adPositionId, AdType.NATIVE_TEMPLATE, callback);
    }
}
