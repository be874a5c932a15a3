/*
 * Shows the size given in EXTRA_CLEANED_SIZE, and closes when the done button reaches onViewClick.
 */
package com.solroto.clean.ui.finish;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clean.handler.ClickHandler;

import com.dang.land.R;

/**
 * Shown when a clean is over: the size it freed.
 */
public class NewCleanFinishPlusActivity extends AppCompatActivity {

    public static final String EXTRA_CLEANED_SIZE = "cleaned_size";

    public static void onViewClick(NewCleanFinishPlusActivity activity, View v) {
        // Any other view id is ignored.
        if (v.getId() == R.id.finishDone) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_clean_finish_plus);
        // A missing extra reads as 0, which shows as a formatted zero.
        long size = getIntent().getLongExtra(EXTRA_CLEANED_SIZE, 0L);
        ((TextView) findViewById(R.id.finishFreed)).setText(getString(R.string.clean_freed, Formatter.formatFileSize(this, size)));
        findViewById(R.id.finishDone).setOnClickListener(new ClickHandler(this, 4));
    }
}
