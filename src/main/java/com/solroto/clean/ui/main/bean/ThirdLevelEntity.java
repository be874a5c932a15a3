package com.solroto.clean.ui.main.bean;

/**
 * A large file on the big-file screen.
 */
public class ThirdLevelEntity {
    public String name;
    public String path;
    public long size;
    /**
     * Starts false, so a new file is unchecked.
     */
    public boolean checked;
}
