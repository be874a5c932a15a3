package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.suke.widget.SwitchButton;

/**
 * Skeleton (plainest form) of the super-power message screen: only the members other files call.
 */
public class PhoneSuperPowerMessageActivity extends AppCompatActivity {

    public static void onSwitchChanged(SwitchButton button, boolean isOn) {
    }
}
