package com.solroto.clean.ui.main.adapter;

/**
 * Super power saving list adapter, with its item listener.
 */
public class SuperPowerCleanAdapter {

    /**
     * Declares no methods, so an implementer has nothing to supply.
     */
    public interface ItemListener {
    }
}
