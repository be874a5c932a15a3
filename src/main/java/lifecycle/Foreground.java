package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground (the first time: a cold start) and when
 * it goes to the background, counting its started activities; keeps the screen in front.
 */
public final class Foreground implements Application.ActivityLifecycleCallbacks {
    public static Foreground instance;

    /**
     * Copy-on-write: a listener may add or remove listeners while being notified.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /** The latest created or resumed activity that is not destroyed. */
    public Activity current;
    private int started;
    private boolean coldStartDone;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the start from 0 to 1 notifies. The first time, every listener gets onColdStart
        // instead of onBecameForeground, because coldStartDone flips only after the loop.
        if (started++ == 0) {
            for (Listener listener : listeners) {
                if (coldStartDone) {
                    listener.onBecameForeground(activity);
                } else {
                    listener.onColdStart();
                }
            }
            coldStartDone = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below zero when a stop comes without a counted
        // start, as happens for an activity started before this was registered.
        if (started > 0 && --started == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground(activity);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is current, so destroying an older one keeps
        // the newer one.
        if (current == activity) {
            current = null;
        }
    }

    public interface Listener {
        void onBecameForeground(Activity activity);

        void onColdStart();

        void onBecameBackground(Activity activity);
    }
}
