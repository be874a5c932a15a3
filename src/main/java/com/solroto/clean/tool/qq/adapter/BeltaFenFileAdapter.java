package com.solroto.clean.tool.qq.adapter;

import java.util.List;

/**
 * QQ file list adapter: plainest skeleton with the listener the dispatchers implement.
 */
public class BeltaFenFileAdapter {

    public interface OnCheckListener {
        void onCheck(List list, int check);
    }
}
