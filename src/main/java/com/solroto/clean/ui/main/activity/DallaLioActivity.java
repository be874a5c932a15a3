/*
 * Runs the speed-up screen. PhoneCleanPresenter loads the running apps and hands them back through
 * getAccessListAbove22 or getAccessListBelow. Both pass the list to onShowItems, which keeps it in
 * apps, shows the count and the names, and enables the start button only when there is at least
 * one app. onViewClick acts only on the start button: it disables the button, starts the bar and
 * status-colour animations, and stops the background processes of every package held in apps.
 */
package com.solroto.clean.ui.main.activity;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dang.land.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import java.util.ArrayList;
import java.util.List;

import app.clean.handler.ClickHandler;
import app.presenter.DallaLioPresenter;
import mvp.BaseView;
import presenter.PhoneCleanPresenter;

/**
 * Speed-up: lists the running apps; "Speed up" stops them while the bar grows and the status bar
 * turns green.
 */
public class DallaLioActivity extends AppCompatActivity implements BaseView {

    /**
     * Loads the app list; its view is set in onCreate before loading starts.
     */
    final PhoneCleanPresenter presenter = new PhoneCleanPresenter();
    /**
     * Animates the status bar strip; its view is set in onCreate too.
     */
    final DallaLioPresenter animPresenter = new DallaLioPresenter();
    TextView count;
    /**
     * Starts empty, so a click before the list arrives stops nothing and reports 0.
     */
    List<String> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedup_clear);
        count = findViewById(R.id.speedup_count);
        findViewById(R.id.speedup_start).setOnClickListener(new ClickHandler(this, 5));
        // Both views must be set before loadApps, because the presenter's callbacks go to its
        // view.
        presenter.view = this;
        animPresenter.view = this;
        presenter.loadApps(this);
    }

    public void cancelLoadingDialog() {
        count.setText(null);
    }

    public void getAccessListAbove22(ArrayList<String> list) {
        onShowItems(this, list, list.size());
    }

    public void getAccessListBelow(ArrayList<String> list) {
        onShowItems(this, list, list.size());
    }

    /**
     * Stores the list it is given, so the apps stopped later are the ones shown here. Callers pass
     * items.size() as size.
     */
    public static void onShowItems(DallaLioActivity activity, List<String> items, int size) {
        activity.apps = items;
        activity.count.setText(activity.getString(R.string.phone_speedup_count, size));
        ((TextView) activity.findViewById(R.id.speedup_list)).setText(TextUtils.join("\n", items));
        // An empty list leaves the button disabled, so there is nothing to start.
        activity.findViewById(R.id.speedup_start).setEnabled(size > 0);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public static void onViewClick(DallaLioActivity activity, View v) {
        if (v.getId() != R.id.speedup_start) {
            return;
        }
        // Disabled first, so a second tap cannot start the run again.
        v.setEnabled(false);
        AccessAnimView anim = activity.findViewById(R.id.speedup_anim);
        // Uses the view's height at click time, which is 0 if the view has not been laid out yet.
        anim.startAnim(anim.getHeight());
        activity.animPresenter.animateStatusColor(activity.findViewById(R.id.speedup_status_fix), AccessAnimView.animDuration);
        ActivityManager am = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
        for (String pkg : activity.apps) {
            am.killBackgroundProcesses(pkg);
        }
        // The count is apps.size(), whatever killBackgroundProcesses actually ended.
        activity.count.setText(activity.getString(R.string.phone_speedup_done, activity.apps.size()));
    }
}
