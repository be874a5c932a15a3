package com.solroto.clean.ui.view;

/**
 * The home tool table, with the listener told of a tool click.
 */
public class HomeToolTableView {

    /**
     * Declares no methods, so an implementation has nothing to provide.
     */
    public interface ToolClickListener {
    }
}
