package com.solroto.clean.ui.main.adapter;

/**
 * The image preview adapter, with its preview listener.
 */
public class ImagePreviewAdapter {

    /**
     * Declares no methods, so an implementer has nothing to supply.
     */
    public interface OnPreviewListener {
    }
}
