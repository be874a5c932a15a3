package com.solroto.clean.ui.main.adapter;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class ImagePreviewAdapter {

    public interface OnPreviewListener {
    }
}
