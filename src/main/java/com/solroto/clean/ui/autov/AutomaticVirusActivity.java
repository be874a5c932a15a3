package com.solroto.clean.ui.autov;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class AutomaticVirusActivity extends AppCompatActivity {

    public static void onTick(AutomaticVirusActivity activity, Long tick) {
    }
}
