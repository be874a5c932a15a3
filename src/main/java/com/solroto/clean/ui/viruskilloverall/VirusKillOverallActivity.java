package com.solroto.clean.ui.viruskilloverall;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Ref;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class VirusKillOverallActivity extends AppCompatActivity {

    public static boolean filterTick(Ref.IntRef count, Long tick) {
        return tick != null;
    }
}
