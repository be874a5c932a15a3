/*
 * Bootstraps process-wide state when Android creates this provider, which the platform does before
 * the Application's onCreate runs. It publishes the Application to two static holders and finds
 * the current process name by pid. In the main process it also initializes Utils and posts a
 * delayed init task. In every process it registers one activity lifecycle tracker and submits a
 * process init task to the executor, while the data methods serve nothing.
 */
package com.solroto.clean;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.security.AppContextHolder;

import core.ActivityLifecycleTracker;
import core.DelayedInitTask;
import core.HandlerHolder;

import executor.TaskExecutor;

import startup.AppEnvironment;
import startup.ProcessInitTask;

public final class CleanModuleProvider extends ContentProvider {

    @Override public boolean onCreate() {
        Context context = getContext();
        // Initialization needs the Application itself; any other context makes onCreate report
        // failure with nothing set.
        Application application = context instanceof Application ? (Application) context : null;
        if (application == null) {
            return false;
        }

        AppEnvironment.application = application;
        AppContextHolder.application = application;
        HandlerHolder holder = AppEnvironment.handlerHolder;

        // Name of the process this provider runs in, empty if it cannot be determined
        String processName = "";
        // Any exception during the lookup is swallowed, leaving processName empty so the
        // main-process step below is skipped.
        try {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses =
                    ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (runningAppProcesses != null && runningAppProcesses.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    // The entry whose pid equals this process's pid names the current process.
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        // Main process only
        if (processName.equals(application.getPackageName())) {
            Utils.init(application);
            // The task runs on the shared handler 50 ms later rather than inside onCreate.
            HandlerHolder.handler.postDelayed(new DelayedInitTask(holder, application), 50L);
        }

        // The static check keeps the callbacks from being registered twice in one process; the
        // tracker is stored and registered in the same statement.
        if (ActivityLifecycleTracker.instance == null) {
            application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance = new ActivityLifecycleTracker());
        }

        TaskExecutor.execute(new ProcessInitTask(application));
        return true;
    }


    /**
     * Query, getType and insert return null, and delete and update return zero, so the provider
     * stores and serves no data.
     */
    @Nullable
    @Override
    public Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder
    ) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs
    ) {
        return 0;
    }
}
