package junkview;

import ui.cache.ContextProvider;

/**
 * A screen told when the one-key clean is over.
 */
public interface JunkCleanView extends ContextProvider {
    /**
     * Extends ContextProvider so that a JunkCleanPresenter can take this view.
     */
    void setCleanJunkOver();
}
