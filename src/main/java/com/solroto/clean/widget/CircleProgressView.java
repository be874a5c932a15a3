package com.solroto.clean.widget;

/**
 * Circular progress view, with its progress listener.
 */
public class CircleProgressView {

    /**
     * Declares no methods, so an implementation has nothing to provide.
     */
    public interface ProgressListener {
    }
}
