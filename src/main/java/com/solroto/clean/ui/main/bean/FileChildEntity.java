package com.solroto.clean.ui.main.bean;

/**
 * A file in a cleaner list; fileType 1 marks a video.
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public int fileType;
    /**
     * Starts false, so a new entry is not selected.
     */
    public boolean isSelect;
}
