package com.solroto.weather.ui.main.forecast;

import android.view.View;

/**
 * Skeleton (phone area) with the member ClickHandler calls; the owning area writes the screen.
 */
public class WeatherForecastActivity extends androidx.appcompat.app.AppCompatActivity {

    public static void onViewClick(WeatherForecastActivity target, View v) {
    }
}
