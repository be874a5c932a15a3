package com.solroto.clean.ui.main.bean;

/**
 * A file chosen for deletion and its size.
 */
public class FileDeleteEntity {
    /**
     * Both values are final and are set only by the constructor.
     */
    private final String path;
    private final long size;

    public FileDeleteEntity(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
