/*
 * Base screen that gives subclasses a one-call short toast of a given text.
 */
package com.solroto.weather.other.base.activity;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class BaseBusinessActivity extends AppCompatActivity {

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
