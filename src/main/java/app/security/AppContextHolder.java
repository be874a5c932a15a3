package app.security;

import android.app.Application;
import android.content.Context;

/**
 * The application, set by CleanModuleProvider when the process starts, for code that has no
 * Context of its own.
 */
public final class AppContextHolder {
    public static Application application;

    public static Context getContext() {
        return application;
    }
}
