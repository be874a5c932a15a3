package com.solroto.clean.tool.qq.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * QQ file cleaner screen: plainest skeleton with the hooks the dispatchers call (files tools).
 */
public class BeltaFenFileActivity extends AppCompatActivity {

    public static void onCheckedFiles(BeltaFenFileActivity activity, List list, int check) {
    }

    public static void onCheckedItems(BeltaFenFileActivity activity, List list, int check) {
    }

    public static void onFileCheck(BeltaFenFileActivity activity, List list, int check) {
    }
}
