package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.suke.widget.SwitchButton;

/**
 * Whitelist settings screen: plainest skeleton with the hooks the dispatchers call (phone tools).
 */
public class WhiteListSettingActivity extends AppCompatActivity {

    public static void onSwitchChanged(WhiteListSettingActivity activity, SwitchButton button, boolean checked) {
    }

    public static void onWhiteListSwitchChanged(SwitchButton button, boolean checked) {
    }
}
