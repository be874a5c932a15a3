package com.solroto.clean.tool.wechat.adapter;

import java.util.List;

/**
 * WeChat voice list adapter: plainest skeleton with the listener the dispatchers implement.
 */
public class WechatCleanAudAdapter {

    public interface OnItemsListener {
        void showItems(List items, int count);
    }
}
