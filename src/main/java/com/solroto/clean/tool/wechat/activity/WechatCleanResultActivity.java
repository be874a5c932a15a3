package com.solroto.clean.tool.wechat.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class WechatCleanResultActivity extends AppCompatActivity {

    public void showBarColor(int color) {
    }
}
