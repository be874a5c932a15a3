package com.solroto.clean.ui.main.adapter;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class GameListAdapter {

    public interface OnItemListener {
    }
}
