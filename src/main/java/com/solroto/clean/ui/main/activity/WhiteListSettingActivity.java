package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.suke.widget.SwitchButton;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class WhiteListSettingActivity extends AppCompatActivity {

    public static void onSwitchChanged(WhiteListSettingActivity activity, SwitchButton button, boolean checked) {
    }
}
