package com.dang.land;

import android.app.Application;

/**
 * The app's Application. CleanModuleProvider (a ContentProvider declared in the manifest) has
 * already run its module start when onCreate is called.
 */
public class LandApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
