/*
 * Lists living activities by watching only creation and destruction. Each created activity is
 * appended and each destroyed one removed, so the list stays in creation order.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the process that are alive, oldest first; CleanModuleProvider
 * registers one per process.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and public; the class never sets it itself.
     */
    public static ActivityLifecycleTracker instance;

    public final List<Activity> activities = new ArrayList<Activity>();

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override public void onActivityDestroyed(Activity activity) {
        // A recreated activity is a new object, so a rotation removes the old entry here and adds
        // the new one in onActivityCreated.
        activities.remove(activity);
    }

    @Override public void onActivityStarted(Activity activity) {
    }

    @Override public void onActivityResumed(Activity activity) {
    }

    @Override public void onActivityPaused(Activity activity) {
    }

    @Override public void onActivityStopped(Activity activity) {
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
