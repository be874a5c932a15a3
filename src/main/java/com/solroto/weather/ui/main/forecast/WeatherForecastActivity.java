/*
 * Shows a ForecastVideoData passed in the start intent. launch puts the item in as an extra, and
 * onCreate reads it back and writes its four text fields into the layout. The back button's
 * listener is a ClickHandler of kind 10.
 */
package com.solroto.weather.ui.main.forecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.handler.ClickHandler;

import com.dang.land.R;

import entity.ForecastVideoData;

/**
 * The forecast-video screen: shows the video it is handed (title, maker, publish date, address).
 */
public class WeatherForecastActivity extends AppCompatActivity {

    private static final String EXTRA_FORECAST = "forecast";

    public static void launch(Context context, ForecastVideoData forecast) {
        Intent intent = new Intent(context, WeatherForecastActivity.class);
        // onCreate reads this back with getSerializableExtra, so ForecastVideoData must be
        // Serializable.
        intent.putExtra(EXTRA_FORECAST, forecast);
        // Starts the screen from the given context; callers pass an activity context, because no
        // FLAG_ACTIVITY_NEW_TASK is added.
        context.startActivity(intent);
    }

    /** Clicks of the screen's views (ClickHandler kind 10): back closes the screen. */
    public static void onViewClick(WeatherForecastActivity target, View v) {
        // Only the back view is handled; any other id is ignored.
        if (v.getId() == R.id.iv_forecast_back) {
            target.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecast);
        findViewById(R.id.iv_forecast_back).setOnClickListener(new ClickHandler(this, 10));
        ForecastVideoData forecast = (ForecastVideoData) getIntent().getSerializableExtra(EXTRA_FORECAST);
        // Without the extra, the screen stays open with the layout's own texts. Back still works
        // because its listener is set before this check.
        if (forecast == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_forecast_title)).setText(forecast.title);
        ((TextView) findViewById(R.id.tv_forecast_media)).setText(forecast.mediaName);
        ((TextView) findViewById(R.id.tv_forecast_publish)).setText(forecast.publishDate);
        ((TextView) findViewById(R.id.tv_forecast_url)).setText(forecast.videoUrl);
    }
}
