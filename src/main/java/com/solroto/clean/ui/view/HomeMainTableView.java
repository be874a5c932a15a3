package com.solroto.clean.ui.view;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class HomeMainTableView {

    public interface OnTableClickListener {
        void updateCount(int count);
    }
}
