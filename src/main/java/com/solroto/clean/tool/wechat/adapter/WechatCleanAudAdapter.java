package com.solroto.clean.tool.wechat.adapter;

import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.ui.main.bean.FileTitleEntity;

import java.util.List;

/**
 * The WeChat voice files of each account: the QQ file list, one check box per file; each check hands
 * the listener the selected files and their count.
 */
public class WechatCleanAudAdapter extends BeltaFenFileAdapter {

    public interface OnItemsListener {
        void showItems(List items, int count);
    }

    public WechatCleanAudAdapter(List<FileTitleEntity> groups, OnItemsListener listener) {
        // The method reference adapts OnItemsListener to OnCheckListener, passing the same list
        // and count through.
        super(groups, listener::showItems);
    }
}
