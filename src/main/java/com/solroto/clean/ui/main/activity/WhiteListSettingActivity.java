/*
 * Shows one row per user-installed app, each with a name and a switch. Each switch starts on if
 * its package is in WhiteList.getPackages(). onWhiteListSwitchChanged adds or removes the package
 * kept in the switch's tag and saves the set to SharedPreferences under WhiteList.PREFS and
 * WhiteList.KEY.
 */
package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import callbacks.SwitchCallbacks;

import com.dang.land.R;
import com.suke.widget.SwitchButton;

import whitelist.WhiteList;

import java.util.Set;

/**
 * The white list: one switch per installed app; the junk scan skips the apps switched on
 * ({@link WhiteList}).
 */
public class WhiteListSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_setting);
        LinearLayout rows = findViewById(R.id.white_list_rows);
        PackageManager pm = getPackageManager();
        // Read once, only to set each switch's starting state.
        Set<String> white = WhiteList.getPackages();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // System apps and this app are left out of the list.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(getPackageName())) {
                continue;
            }
            LinearLayout row = new LinearLayout(this);
            TextView name = new TextView(this);
            name.setText(pm.getApplicationLabel(app));
            // Zero width with weight 1 lets the name take all the space the switch leaves.
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            SwitchButton button = new SwitchButton(this);
            // The package name is kept on the switch itself, so the shared listener can tell which
            // app changed.
            button.setTag(app.packageName);
            // The state is set before the listener, so building the list writes nothing.
            button.setChecked(white.contains(app.packageName));
            button.setOnCheckedChangeListener(SwitchCallbacks.KIND_0);
            row.addView(button, new LinearLayout.LayoutParams(dp(56), dp(28)));
            rows.addView(row);
        }
    }

    private int dp(int dp) {
        // For example, 56 dp at density 2.75 is 154 px; any fraction is dropped.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public static void onSwitchChanged(WhiteListSettingActivity activity, SwitchButton button, boolean checked) {
        onWhiteListSwitchChanged(button, checked);
    }

    /** Adds the switch's app to the white list, or takes it out. */
    public static void onWhiteListSwitchChanged(SwitchButton button, boolean checked) {
        Set<String> packages = WhiteList.getPackages();
        if (checked) {
            packages.add((String) button.getTag());
        } else {
            // Removing a package that is not there leaves the set unchanged.
            packages.remove(button.getTag());
        }
        // apply writes in the background and does not report failure.
        button.getContext().getSharedPreferences(WhiteList.PREFS, MODE_PRIVATE).edit().putStringSet(WhiteList.KEY, packages).apply();
    }
}
