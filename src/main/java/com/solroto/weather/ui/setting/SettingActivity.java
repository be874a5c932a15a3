package com.solroto.weather.ui.setting;

import androidx.appcompat.app.AppCompatActivity;

/** Settings (skeleton: the cities area writes this screen). */
public class SettingActivity extends AppCompatActivity {
}
