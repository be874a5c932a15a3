package scanner;

import android.app.Activity;

/**
 * Presenter of a scan screen that lists the installed apps (AppCallbacks kind 9); plainest form.
 */
public class ScanPresenter {
    public final Activity activity;

    public ScanPresenter(Activity activity) {
        this.activity = activity;
    }
}
