package com.solroto.clean.tool.wechat.activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * WeChat voice cleaner screen: plainest skeleton with the hook the dispatchers call (files tools).
 */
public class WechatCleanAudActivity extends AppCompatActivity {

    public static void onShowItems(WechatCleanAudActivity activity, List items, int count) {
    }
}
