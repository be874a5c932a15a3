/*
 * Runs the cooling screen. onCreate starts five ValueAnimators, each lasting ANIM_MS: the header
 * shrinks, the bar grows, the temperature counts up, the result text fades in and the fan turns
 * once. The update listeners are the app.dallalio classes, and the static update methods here
 * apply the animated values to the views. PhoneCoolingPresenter then loads the processes and calls
 * showProcess, which stops each package's background processes and shows the list and how many
 * were stopped.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dang.land.R;
import com.solroto.adsdk.widget.RadiusTextView;

import java.util.ArrayList;

import app.dallalio.AccessAnimHeightListener;
import app.dallalio.CleanAnimDispatcher;
import app.dallalio.PhoneCoolingAnimListener;
import mvp.BaseView;
import presenter.PhoneCoolingPresenter;

/**
 * Phone cooling: shows the battery temperature, stops the running apps that warm the phone and
 * lists them.
 */
public class PhoneCoolingActivity extends AppCompatActivity implements BaseView {

    /**
     * All animators get this duration through start.
     */
    public static final long ANIM_MS = 1500;

    View header;
    View bar;
    TextView temp;
    TextView state;
    TextView process;
    final PhoneCoolingPresenter presenter = new PhoneCoolingPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_cooling);
        header = findViewById(R.id.cooling_header);
        bar = findViewById(R.id.cooling_bar);
        temp = findViewById(R.id.cooling_temp);
        state = findViewById(R.id.cooling_state);
        process = findViewById(R.id.cooling_process);
        // 160 dp in pixels. At density 2.0 this is 320, so the header goes from 320 to 160 and the
        // bar from 0 to 40.
        int height = (int) (160 * getResources().getDisplayMetrics().density);
        start(ValueAnimator.ofInt(height, height / 2), new AccessAnimHeightListener(this, (RelativeLayout.LayoutParams) header.getLayoutParams(), 0));
        start(ValueAnimator.ofInt(0, height / 8), new CleanAnimDispatcher(this, bar.getLayoutParams(), 0));
        // The temperature is read once, at start, and counted up from 0 to that value.
        start(ValueAnimator.ofInt(0, batteryTemperature()), new PhoneCoolingAnimListener(this, 0));
        start(ValueAnimator.ofFloat(0f, 1f), new PhoneCoolingAnimListener(this, 1));
        RadiusTextView fan = findViewById(R.id.cooling_fan);
        // The fan turns a full 0 to 360 degrees once over ANIM_MS.
        start(ValueAnimator.ofFloat(0f, 360f), new PhoneCoolingAnimListener(new RadiusTextView.RotationUpdater(fan), 2));
        // The view must be set before loadProcesses, because the presenter calls back showProcess
        // on it.
        presenter.view = this;
        presenter.loadProcesses(this);
    }

    /**
     * The duration and listener are set before start, so the first frame already uses them.
     */
    private void start(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(listener);
        animator.start();
    }

    /** Battery temperature in whole °C from the sticky battery broadcast, 0 when there is none. */
    private int batteryTemperature() {
        // A null receiver registers nothing and returns the last sticky battery broadcast, or null
        // if there is none.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // EXTRA_TEMPERATURE is in tenths of a degree; 315 becomes 31 because integer division
        // drops the fraction. A missing extra gives 0.
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
    }

    /** Stops the background processes of the given apps and lists them. */
    public void showProcess(ArrayList<String> list) {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (String pkg : list) {
            am.killBackgroundProcesses(pkg);
        }
        // An empty list shows the "none" text instead of a blank area.
        process.setText(list.isEmpty() ? getString(R.string.phone_processes_none) : TextUtils.join("\n", list));
        state.setText(getString(R.string.phone_cooling_done, list.size()));
    }

    // header height
    public static void updateHeaderHeight(PhoneCoolingActivity activity, RelativeLayout.LayoutParams params, ValueAnimator animator) {
        // The animated value is an Integer because the animator was built with ofInt.
        // setLayoutParams asks for a new layout at each frame.
        params.height = (Integer) animator.getAnimatedValue();
        activity.header.setLayoutParams(params);
    }

    // bar height
    public static void updateBarHeight(PhoneCoolingActivity activity, RelativeLayout.LayoutParams params, ValueAnimator animator) {
        // Like the header, the bar is given its new height through its own params object.
        params.height = (Integer) animator.getAnimatedValue();
        activity.bar.setLayoutParams(params);
    }

    // temperature text
    public static void updateTemperature(PhoneCoolingActivity activity, ValueAnimator animator) {
        activity.temp.setText(activity.getString(R.string.phone_cooling_temp, (Integer) animator.getAnimatedValue()));
    }

    // result fades in
    public static void fadeInState(PhoneCoolingActivity activity, ValueAnimator animator) {
        // Goes from 0 to 1, taking the result text from invisible to fully shown.
        activity.state.setAlpha((Float) animator.getAnimatedValue());
    }
}
