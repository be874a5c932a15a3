package com.solroto.clean.ui.finish;

import android.view.View;

/**
 * Skeleton (phone area) with the member ClickHandler calls; the owning area writes the screen.
 */
public class NewCleanFinishPlusActivity extends androidx.appcompat.app.AppCompatActivity {

    public static void onViewClick(NewCleanFinishPlusActivity target, View v) {
    }
}
