package com.solroto.weather.ui.main.warn;

import androidx.appcompat.app.AppCompatActivity;

/** The alerts' detail pages (skeleton: the air area writes this screen). */
public class AlertDetailActivity extends AppCompatActivity {
}
