package startup;

import android.app.Application;

import core.HandlerHolder;

/**
 * Process-wide start-up state: the application (set by CleanModuleProvider) and the holder of
 * the main-thread handler that start-up tasks are posted on.
 */
public final class AppEnvironment {
    /**
     * Null until CleanModuleProvider sets it; read it only after start-up.
     */
    public static Application application;

    public static HandlerHolder handlerHolder = new HandlerHolder();
}
