package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class CleanBigFileActivity extends AppCompatActivity {

    public static void onCleanBigFile(CleanBigFileActivity activity) {
    }
}
