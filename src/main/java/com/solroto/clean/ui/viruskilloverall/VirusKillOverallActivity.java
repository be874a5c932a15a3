package com.solroto.clean.ui.viruskilloverall;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Ref;

/**
 * Virus scan screen: plainest skeleton with the hooks the dispatchers call (security tools).
 */
public class VirusKillOverallActivity extends AppCompatActivity {

    public static boolean isScanTick(Ref.IntRef count, Long tick) {
        return false;
    }

    public static boolean filterTick(Ref.IntRef count, Long tick) {
        return false;
    }

    public static void onPermissionResult(VirusKillOverallActivity activity, Boolean granted) {
    }
}
