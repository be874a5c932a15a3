package com.solroto.clean.ui.view;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class HomeToolTableView {

    public interface ToolClickListener {
    }
}
