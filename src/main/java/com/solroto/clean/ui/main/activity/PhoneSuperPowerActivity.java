package com.solroto.clean.ui.main.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Super power saving screen: plainest skeleton with the hook the dispatchers call (phone tools).
 */
public class PhoneSuperPowerActivity extends AppCompatActivity {

    public static void onViewClick(PhoneSuperPowerActivity activity, View v) {
    }
}
