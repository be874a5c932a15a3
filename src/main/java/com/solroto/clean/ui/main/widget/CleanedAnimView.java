package com.solroto.clean.ui.main.widget;

/**
 * Clean-result animation view: plainest skeleton with its listener (files tools).
 */
public class CleanedAnimView {

    public interface AnimationListener {
        void showResult();
    }
}
