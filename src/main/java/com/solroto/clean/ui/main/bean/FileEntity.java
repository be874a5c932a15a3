package com.solroto.clean.ui.main.bean;

/**
 * A file listed by a cleaner screen: its size as text and its path.
 */
public class FileEntity {
    /**
     * Held as text, so sizes cannot be summed or compared without parsing.
     */
    public final String size;
    public final String path;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }
}
