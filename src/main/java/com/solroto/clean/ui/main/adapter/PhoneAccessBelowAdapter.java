package com.solroto.clean.ui.main.adapter;

import java.util.List;

/**
 * Speed-up app list adapter: plainest skeleton with the listener the dispatchers implement.
 */
public class PhoneAccessBelowAdapter {

    public interface OnItemsListener {
        void showItems(List items, int count);
    }
}
