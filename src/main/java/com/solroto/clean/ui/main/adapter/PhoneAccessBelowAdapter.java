package com.solroto.clean.ui.main.adapter;

import java.util.List;

/**
 * Speed-up app list adapter, with the listener told of the items shown.
 */
public class PhoneAccessBelowAdapter {

    public interface OnItemsListener {
        /**
         * Takes the items and their count as two separate values.
         */
        void showItems(List items, int count);
    }
}
