/*
 * Shows the battery through BatteryInfoFragment and two buttons, each given a ClickHandler of kind
 * 6. onViewClick chooses by view id: start opens PhoneSuperSavingNowActivity, settings opens
 * PhoneSuperPowerMessageActivity, and any other id does nothing.
 */
package com.solroto.clean.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dang.land.R;
import com.solroto.clean.ui.battery.fragment.BatteryInfoFragment;

import app.clean.handler.ClickHandler;

/**
 * Super power saving: the battery, a button that saves power now and one for its settings.
 */
public class PhoneSuperPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_super_power_detail);
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and adding it again would make a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.super_power_battery, new BatteryInfoFragment())
                    .commit();
        }
        findViewById(R.id.super_power_start).setOnClickListener(new ClickHandler(this, 6));
        findViewById(R.id.super_power_settings).setOnClickListener(new ClickHandler(this, 6));
    }

    public static void onViewClick(PhoneSuperPowerActivity activity, View v) {
        if (v.getId() == R.id.super_power_start) {
            activity.startActivity(new Intent(activity, PhoneSuperSavingNowActivity.class));
        } else if (v.getId() == R.id.super_power_settings) {
            activity.startActivity(new Intent(activity, PhoneSuperPowerMessageActivity.class));
        }
    }
}
