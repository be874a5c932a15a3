package tasks;

import com.solroto.weather.ui.main.weather.WeatherFragmentV2;

/**
 * A task posted to run later; kind picks its body (6: the weather page reports its scroll
 * position to the home).
 */
public final class DeferredTask implements Runnable {

    private final Object target;
    private final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing; kind 6 needs a WeatherFragmentV2 target or the cast throws.
        if (kind == 6) {
            WeatherFragmentV2.notifyScrollPosition((WeatherFragmentV2) target);
        }
    }
}
