package com.solroto.clean.ui.main.widget;

/**
 * Clean animation view: plainest skeleton with its listener (phone tools).
 */
public class CleanAnimView {

    public interface AnimListener {
    }
}
