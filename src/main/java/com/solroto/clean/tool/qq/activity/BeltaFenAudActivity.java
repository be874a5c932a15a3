package com.solroto.clean.tool.qq.activity;

import android.view.View;

/**
 * Skeleton (phone area) with the member ClickHandler calls; the owning area writes the screen.
 */
public class BeltaFenAudActivity extends androidx.appcompat.app.AppCompatActivity {

    public static void onViewClick(BeltaFenAudActivity target, View v) {
    }
}
