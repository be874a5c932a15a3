package com.solroto.clean.tool.qq.adapter;

/**
 * QQ audio list adapter: plainest skeleton with the listener the dispatchers implement.
 */
public class BeltaFenAudAdapter {

    public interface SelectListener {
        void onSelected(int position);
    }
}
