package scanner;

import android.app.Activity;

/**
 * Presenter of a scan screen that lists the installed apps (AppCallbacks kind 9).
 */
public class ScanPresenter {
    /**
     * Holds the Activity, so the presenter must not outlive the screen.
     */
    public final Activity activity;

    public ScanPresenter(Activity activity) {
        this.activity = activity;
    }
}
