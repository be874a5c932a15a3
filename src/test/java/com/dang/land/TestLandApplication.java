package com.dang.land;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import core.ActivityLifecycleTracker;
import core.DelayedInitTask;

import lifecycle.Foreground;

/**
 * The app under Robolectric, which does not create the manifest's ContentProviders: as Android
 * does, each declared provider is created and attached to the Application before onCreate.
 * Named in robolectric.properties for every test.
 */
public class TestLandApplication extends LandApplication {

    @Override
    public void onCreate() {
        // Each test's app is a new process: once-per-process state starts empty.
        ActivityLifecycleTracker.instance = null;
        DelayedInitTask.done = false;
        Foreground.instance = null;
        // A device has an ANDROID_ID (Robolectric's has none).
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        try {
            // CityLocationManager.INSTANCE outlives each test's Application. Its private
            // locationClient is nulled like the fields above.
            java.lang.reflect.Field client = app.location.CityLocationManager.class.getDeclaredField("locationClient");
            client.setAccessible(true);
            client.set(app.location.CityLocationManager.INSTANCE, null);
            // Providers are created and attached before super.onCreate, in Android's order. What
            // attachInfo sets up is therefore in place when the app starts.
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // This is null when the manifest declares no provider.
            if (providers != null) {
                for (ProviderInfo info : providers) {
                    ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                            .attachInfo(this, info);
                }
            }
        } catch (Exception e) {
            // Any failure here stops the app start, so the test fails at once instead of running
            // without its providers.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
