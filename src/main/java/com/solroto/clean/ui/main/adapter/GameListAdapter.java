package com.solroto.clean.ui.main.adapter;

/**
 * The game list adapter, with its item listener.
 */
public class GameListAdapter {

    /**
     * Declares no methods, so an implementer has nothing to supply.
     */
    public interface OnItemListener {
    }
}
