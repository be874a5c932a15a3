package com.solroto.clean.ui.main.widget;

/**
 * Clean-result animation view, with the listener told when the result shows (files tools).
 */
public class CleanedAnimView {

    public interface AnimationListener {
        /**
         * Takes no arguments and returns nothing.
         */
        void showResult();
    }
}
