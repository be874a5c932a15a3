package com.solroto.clean.tool.wechat.adapter;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class WechatCleanFileAdapter {

    public interface OnSelectListener {
        void onCleanBigFile();
    }
}
