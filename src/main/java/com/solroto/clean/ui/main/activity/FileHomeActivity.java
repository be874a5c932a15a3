package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * File home screen: plainest skeleton with the hook the dispatchers call (files tools).
 */
public class FileHomeActivity extends AppCompatActivity {

    public static void onTabSelected(FileHomeActivity activity, int position) {
    }
}
