/*
 * Counts interval ticks every 30 ms and keeps those up to LAST_TICK through the filter. Each kept
 * tick is shown on the main thread as a percent, and tick 100 stops the interval and shows the
 * done text. The interval is disposed in onDestroyView.
 */
package com.solroto.clean.ui.battery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clean.handler.EventDispatcher;
import app.clean.handler.WeatherCityHandler;

import com.dang.land.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Battery optimization: a progress that ticks from 0 to 100 %, then says it is done.
 */
public class BatteryOptimizeFragment extends Fragment {

    public static final long TICK_MS = 30;
    public static final long LAST_TICK = 100;

    TextView progress;
    Disposable ticks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        progress = (TextView) inflater.inflate(R.layout.fragment_battery_optimize, container, false);
        // With no scheduler given, the interval runs on RxJava's computation scheduler, hence
        // observeOn before the views are touched. Ticks 0 to 99 show 0 to 99 %, and tick 100
        // arrives about 101 × 30 = 3030 ms after the start.
        ticks = Observable.interval(TICK_MS, TimeUnit.MILLISECONDS)
                .filter(new WeatherCityHandler(this, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventDispatcher(this, 3));
        return progress;
    }

    @Override
    public void onDestroyView() {
        ticks.dispose();
        super.onDestroyView();
    }

    /** Ticks up to the last one count; later ones are dropped. */
    public static boolean isOptimizeTick(BatteryOptimizeFragment fragment, Long tick) {
        return tick <= LAST_TICK;
    }

    public static void onTick(BatteryOptimizeFragment fragment, Long tick) {
        // Returns early when no view has been made.
        if (fragment.progress == null) {
            return;
        }
        if (tick >= LAST_TICK) {
            // Disposing stops the interval itself; the filter alone would only drop the later
            // values.
            fragment.ticks.dispose();
            fragment.progress.setText(R.string.phone_battery_done);
        } else {
            fragment.progress.setText(fragment.getString(R.string.phone_battery_progress, tick.intValue()));
        }
    }
}
