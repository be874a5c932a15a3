package com.dang.land;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: hosts the app's top-level screens in {@code R.id.main_container}.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
