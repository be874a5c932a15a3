/*
 * Runs the super power-saving screen. onCreate reads the running apps once and lists them, then
 * starts CleanAnimView and a header animator of the same duration. The header animator's updates
 * go through CleanAnimDispatcher kind 1 to updateHeaderHeight, and when it ends stopApps stops
 * every listed package's background processes and shows how many there were.
 */
package com.solroto.clean.ui.main.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dang.land.R;
import com.solroto.clean.ui.main.widget.CleanAnimView;

import java.util.ArrayList;

import app.dallalio.CleanAnimDispatcher;
import presenter.PhoneCleanPresenter;

/**
 * Super power saving, now: lists the running apps and, when the animation ends, stops them.
 */
public class PhoneSuperSavingNowActivity extends AppCompatActivity {

    View header;
    TextView state;
    /**
     * A snapshot taken in onCreate, so the apps stopped are exactly those listed.
     */
    ArrayList<String> apps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_saving_now);
        header = findViewById(R.id.saving_header);
        state = findViewById(R.id.saving_state);
        apps = PhoneCleanPresenter.runningApps(this);
        ((TextView) findViewById(R.id.saving_list)).setText(apps.isEmpty() ? getString(R.string.phone_processes_none) : TextUtils.join("\n", apps));
        // 120 dp in pixels, used both as the animation height and as the header's final height.
        int height = (int) (120 * getResources().getDisplayMetrics().density);
        ((CleanAnimView) findViewById(R.id.saving_anim)).startAnim(height);
        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        // Uses the same duration as CleanAnimView, so the header and the animation finish
        // together.
        animator.setDuration(CleanAnimView.animDuration);
        animator.addUpdateListener(new CleanAnimDispatcher(this, header.getLayoutParams(), 1));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs if the animator is cancelled, so the apps are stopped
                // in that case as well.
                stopApps();
            }
        });
        animator.start();
    }

    void stopApps() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (String pkg : apps) {
            am.killBackgroundProcesses(pkg);
        }
        state.setText(getString(R.string.phone_saving_done, apps.size()));
    }

    // header height
    public static void updateHeaderHeight(PhoneSuperSavingNowActivity activity, RelativeLayout.LayoutParams params, ValueAnimator animator) {
        // The value comes from ofInt, so it is an Integer from 0 up to the full height.
        params.height = (Integer) animator.getAnimatedValue();
        activity.header.setLayoutParams(params);
    }
}
