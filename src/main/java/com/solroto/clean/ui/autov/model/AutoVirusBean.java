package com.solroto.clean.ui.autov.model;

/**
 * An app the automatic virus check has looked at (saved as JSON).
 */
public class AutoVirusBean {
    public String packageName;
    public String appName;
    /**
     * No unit or clock is fixed by this class, so the code that writes it and the code that reads
     * it must agree on one.
     */
    public long time;
}
