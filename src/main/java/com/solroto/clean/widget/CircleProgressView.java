package com.solroto.clean.widget;

/**
 * Circular progress view: plainest skeleton with its listener.
 */
public class CircleProgressView {

    public interface ProgressListener {
    }
}
