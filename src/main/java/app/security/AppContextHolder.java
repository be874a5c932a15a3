package app.security;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application, set once when the app starts.
 */
public final class AppContextHolder {

    public static Application application;

    public static Context getContext() {
        return application;
    }
}
