package com.solroto.clean.tool.qq.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * QQ cleaner screen: plainest skeleton (files tools).
 */
public class BeltaFenHomeActivity extends AppCompatActivity {
}
