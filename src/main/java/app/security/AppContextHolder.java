package app.security;

import android.app.Application;
import android.content.Context;

/**
 * The application, set once at start; read wherever code needs a context.
 */
public final class AppContextHolder {
    public static Application application;

    public static Context getContext() {
        // This is null until application is set, and it is always the application, never an
        // activity.
        return application;
    }
}
