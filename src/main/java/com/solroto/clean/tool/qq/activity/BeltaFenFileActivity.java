package com.solroto.clean.tool.qq.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class BeltaFenFileActivity extends AppCompatActivity {

    public static void onCheckedItems(BeltaFenFileActivity activity, List list, int check) {
    }

    public static void onFileCheck(BeltaFenFileActivity activity, List list, int check) {
    }
}
