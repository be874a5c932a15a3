package com.solroto.clean.tool.qq.adapter;

import java.util.List;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class BeltaFenFileAdapter {

    public interface OnCheckListener {
        void onCheck(List list, int check);
    }
}
