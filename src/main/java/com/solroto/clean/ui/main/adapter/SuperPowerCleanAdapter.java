package com.solroto.clean.ui.main.adapter;

/**
 * Super power saving list adapter: plainest skeleton with the listener the dispatchers implement.
 */
public class SuperPowerCleanAdapter {

    public interface ItemListener {
    }
}
