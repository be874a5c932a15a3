package com.solroto.clean.ui.main.bean;

/**
 * A folder inside a junk entry, with the number of files and bytes under it.
 */
public class SecondJunkInfo {
    private final String filecatalog;
    private final int filesCount;
    private final long garbageSize;

    /**
     * Fixed once built. Nothing checks that the count or size is zero or more.
     */
    public SecondJunkInfo(String filecatalog, int filesCount, long garbageSize) {
        this.filecatalog = filecatalog;
        this.filesCount = filesCount;
        this.garbageSize = garbageSize;
    }

    public String getFilecatalog() {
        return filecatalog;
    }

    public int getFilesCount() {
        return filesCount;
    }

    public long getGarbageSize() {
        return garbageSize;
    }
}
