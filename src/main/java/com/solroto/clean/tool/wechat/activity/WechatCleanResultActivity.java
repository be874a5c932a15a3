package com.solroto.clean.tool.wechat.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * WeChat clean result screen: plainest skeleton with the hooks the dispatchers call (files tools).
 */
public class WechatCleanResultActivity extends AppCompatActivity {

    public static void onResultAnimEnd(WechatCleanResultActivity activity) {
    }

    public void showBarColor(int alpha) {
    }
}
