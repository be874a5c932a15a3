package com.solroto.clean.ui.main.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.g;

import com.dang.land.R;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The white list: one switch per installed app; the junk scan skips the apps switched on. The list
 * is kept comma-joined under "white_list" in the "key_caches_files" store.
 */
public class WhiteListSettingActivity extends AppCompatActivity {

    public static final String STORE = "key_caches_files";
    public static final String KEY = "white_list";

    public static Set<String> packages() {
        String joined = MMKV.mmkvWithID(STORE, 2).decodeString(KEY, "");
        Set<String> packages = new LinkedHashSet<>(Arrays.asList(joined.split(",")));
        packages.remove("");
        return packages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_setting);
        LinearLayout rows = findViewById(R.id.white_list_rows);
        PackageManager pm = getPackageManager();
        Set<String> white = packages();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(getPackageName())) {
                continue;
            }
            LinearLayout row = new LinearLayout(this);
            TextView name = new TextView(this);
            name.setText(pm.getApplicationLabel(app));
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            SwitchButton button = new SwitchButton(this);
            button.setTag(app.packageName);
            button.setChecked(white.contains(app.packageName));
            button.setOnCheckedChangeListener(g.b);
            row.addView(button, new LinearLayout.LayoutParams(dp(56), dp(28)));
            rows.addView(row);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public static void onSwitchChanged(WhiteListSettingActivity activity, SwitchButton button, boolean checked) {
        onWhiteListSwitchChanged(button, checked);
    }

    /** Adds the switch's app to the white list, or takes it out. */
    public static void onWhiteListSwitchChanged(SwitchButton button, boolean checked) {
        Set<String> packages = packages();
        if (checked) {
            packages.add((String) button.getTag());
        } else {
            packages.remove(button.getTag());
        }
        MMKV.mmkvWithID(STORE, 2).encode(KEY, TextUtils.join(",", packages));
    }
}
