package com.solroto.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * The scan's results of one type: its entries, their total size, and whether that part of the
 * scan is over.
 */
public class JunkGroup {
    public final String mName;
    public final ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    /**
     * Not updated when mChildren changes. Callers set it themselves.
     */
    public long mSize;
    public boolean isScanningOver;

    public JunkGroup(String name) {
        this.mName = name;
    }
}
