package com.solroto.weather.ui.city.add;

import androidx.appcompat.app.AppCompatActivity;

/** Adds a city (skeleton: the cities area writes this screen). */
public class AddCityActivity extends AppCompatActivity {
}
