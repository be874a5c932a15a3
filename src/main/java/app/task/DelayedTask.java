package app.task;

import analytics.Analytics;

/**
 * A task posted to run later; kind 5 (home card, 6 s after its bottom ad faded in) reports that
 * the ad stayed in view.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            Analytics.INSTANCE.event("home_bottom_ad_show");
        }
    }
}
