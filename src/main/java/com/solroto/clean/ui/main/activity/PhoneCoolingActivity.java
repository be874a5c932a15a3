package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Phone cooling screen: plainest skeleton with the hook the dispatchers call (phone tools).
 */
public class PhoneCoolingActivity extends AppCompatActivity {

    public void showProcess(ArrayList list) {
    }
}
