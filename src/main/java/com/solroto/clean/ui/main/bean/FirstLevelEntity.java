package com.solroto.clean.ui.main.bean;

import java.util.List;

/**
 * The top of the junk list: its entries and their total size.
 */
public class FirstLevelEntity {
    private List<FirstJunkInfo> childNode;
    /**
     * Set separately. It is not summed from childNode.
     */
    private long total;

    public List<FirstJunkInfo> getChildNode() {
        return childNode;
    }

    public void setChildNode(List<FirstJunkInfo> childNode) {
        this.childNode = childNode;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
