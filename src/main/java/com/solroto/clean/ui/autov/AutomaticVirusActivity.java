/*
 * Steps through the installed apps whose flag is 1, one per interval tick on the main thread, and
 * records each as an AutoVirusBean with its name and the current time. The tick after the last app
 * stops the interval. It then saves the time and the recorded list as JSON in preferences, sets
 * autoKillChecked on the shared RecommendItemProvider, and shows the saved count along with the
 * recommendations. onCreate builds the list and starts the interval, and savedApps reads the list
 * back.
 */
package com.solroto.clean.ui.autov;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clean.handler.EventDispatcher;
import app.security.AutoVirusListType;
import app.security.InstalledAppLoader;

import com.dang.land.R;
import com.google.gson.Gson;
import com.solroto.clean.ui.autov.model.AutoVirusBean;
import com.solroto.clean.ui.main.bean.InstalledApp;
import com.solroto.clean.ui.viruskilloverall.VirusKillOverallActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.PreferencesProvider;
import security.scan.RecommendItemProvider;

/**
 * Automatic virus check: looks at each user app once per tick, then records the time and the apps.
 */
public class AutomaticVirusActivity extends RxAppCompatActivity {

    public final ArrayList<InstalledApp> apps = new ArrayList<>();
    public final ArrayList<AutoVirusBean> checked = new ArrayList<>();
    public TextView status;
    private Disposable disposable;

    public static void onTick(AutomaticVirusActivity activity, Long tick) {
        // Tick values start at 0, so they index apps directly. With 3 apps, ticks 0 to 2 each
        // record one app and show 1/3 to 3/3, and tick 3 finishes. With no apps, the first tick
        // finishes at once and saves an empty list.
        if (tick < activity.apps.size()) {
            InstalledApp app = activity.apps.get(tick.intValue());
            AutoVirusBean bean = new AutoVirusBean();
            bean.packageName = app.packageName;
            bean.appName = app.appName;
            bean.time = System.currentTimeMillis();
            activity.checked.add(bean);
            activity.status.setText(activity.getString(R.string.security_scanning, app.appName, tick + 1, activity.apps.size()));
            return;
        }
        // Stopping here keeps later ticks from running the finish a second time.
        activity.disposable.dispose();
        activity.getSharedPreferences("key_caches_files", MODE_PRIVATE).edit()
                .putLong("save_auto_kill_virus_time", System.currentTimeMillis())
                .putString("auto_virus_list", new Gson().toJson(activity.checked)).apply();
        RecommendItemProvider.Companion.getInstance().autoKillChecked = true;
        // The count comes from the list read back through savedApps, not from the in-memory list.
        activity.status.setText(activity.getString(R.string.security_auto_done, savedApps(activity).size()));
        VirusKillOverallActivity.showRecommend(activity, (LinearLayout) activity.status.getParent());
    }

    public static List<AutoVirusBean> savedApps(android.content.Context context) {
        // Falls back to "[]" when nothing was saved, so the result is an empty list.
        String json = PreferencesProvider.getPreferences(context, "key_caches_files").getString("auto_virus_list", "[]");
        return new Gson().fromJson(json, new AutoVirusListType().getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = VirusKillOverallActivity.column(this);
        status = new TextView(this);
        root.addView(status);
        setContentView(root);
        for (InstalledApp app : InstalledAppLoader.getInstalledApps().values()) {
            if (app.flag == 1) {
                apps.add(app);
            }
        }
        // The interval waits one TICK_MS before its first value and emits on the main thread, so
        // the views can be touched directly.
        disposable = Observable.interval(VirusKillOverallActivity.TICK_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new EventDispatcher(this, 2));
    }

    @Override
    protected void onDestroy() {
        // Disposing again after onTick has already done so has no effect.
        disposable.dispose();
        super.onDestroy();
    }
}
