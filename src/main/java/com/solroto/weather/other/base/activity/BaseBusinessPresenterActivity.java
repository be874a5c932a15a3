package com.solroto.weather.other.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the weather screens that host a page with its presenter.
 */
public class BaseBusinessPresenterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only calls through; subclasses set up their page after super.
        super.onCreate(savedInstanceState);
    }
}
