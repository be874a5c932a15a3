/*
 * Lists the user-installed apps with their versions. The list is built from PackageManager on the
 * io scheduler. Because nothing switches the result back to the main thread, it is posted to the
 * TextView in a DispatchRunnable of kind 0, and showApps writes one app per line.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dallalio.DispatchRunnable;

import com.dang.land.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Software management: the installed apps other than the system's, with their versions.
 */
public class SoftManageActivity extends AppCompatActivity {

    TextView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft_manage);
        list = findViewById(R.id.soft_list);
        PackageManager pm = getPackageManager();
        // fromCallable builds the list off the main thread. There is no error handler in
        // subscribe.
        Observable.fromCallable(() -> {
            ArrayList<String> apps = new ArrayList<>();
            for (PackageInfo info : pm.getInstalledPackages(0)) {
                ApplicationInfo app = info.applicationInfo;
                // Skips entries with no application info, system apps, and this app itself.
                if (app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                    // Shows the label alone when there is no version name, otherwise the label, a
                    // space and the version, such as "Notes 2.1".
                    apps.add(info.versionName == null ? pm.getApplicationLabel(app).toString() : pm.getApplicationLabel(app) + " " + info.versionName);
                }
            }
            return apps;
        }).subscribeOn(Schedulers.io()).subscribe(apps -> list.post(new DispatchRunnable(this, apps, 0)));
    }

    public static void showApps(SoftManageActivity activity, List<String> apps) {
        activity.list.setText(TextUtils.join("\n", apps));
    }
}
