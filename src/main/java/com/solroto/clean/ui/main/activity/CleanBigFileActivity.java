package com.solroto.clean.ui.main.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.solroto.clean.ui.main.bean.ThirdLevelEntity;

/**
 * Big-file cleaner screen: plainest skeleton with the hooks the dispatchers call (files tools).
 */
public class CleanBigFileActivity extends AppCompatActivity {

    public static void onCleanBigFile(CleanBigFileActivity activity) {
    }

    public static void onCleanClick(CleanBigFileActivity activity) {
    }

    public static void onBigFileChecked(CleanBigFileActivity activity, boolean checked, ThirdLevelEntity item) {
    }

    public void showBarColor(int alpha) {
    }
}
