package com.solroto.weather.ui.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dang.land.R;

/**
 * The settings screen, opened from the city editor: its title and a way back.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Back only closes the screen and sets no result.
        findViewById(R.id.setting_back).setOnClickListener(v -> finish());
    }
}
