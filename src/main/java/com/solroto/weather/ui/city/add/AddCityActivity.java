package com.solroto.weather.ui.city.add;

import androidx.activity.ComponentActivity;

import app.city.AddCityCallback;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Plain form of the add-city screen (issue 9 owns the full one): only the airplane-mode handler
 * that CompositeCallback opens the settings through.
 */
public class AddCityActivity extends RxAppCompatActivity {

    public static class AirplaneModeHandler implements AddCityCallback {
        public ComponentActivity activity;

        public AirplaneModeHandler(ComponentActivity activity) {
            this.activity = activity;
        }
    }
}
