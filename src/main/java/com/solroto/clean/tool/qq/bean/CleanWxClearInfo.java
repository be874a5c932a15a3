package com.solroto.clean.tool.qq.bean;

/**
 * One file a cleaner screen lists: its path, size and whether the user selected it.
 */
public class CleanWxClearInfo {

    private final String path;
    private final long size;
    /**
     * Path and size are fixed. isSelect has no setter, so it keeps the value given at
     * construction.
     */
    private boolean isSelect;

    public CleanWxClearInfo(String path, long size, boolean isSelect) {
        this.path = path;
        this.size = size;
        this.isSelect = isSelect;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean getIsSelect() {
        return isSelect;
    }
}
