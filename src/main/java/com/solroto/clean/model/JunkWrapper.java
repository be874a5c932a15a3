package com.solroto.clean.model;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/**
 * One batch of scan results: the junk found for one type.
 */
public class JunkWrapper {
    public final ScanningResultType type;
    public final List<FirstJunkInfo> junkInfoList;

    /**
     * The list is stored as passed, not copied, so later changes by the caller show through
     * junkInfoList.
     */
    public JunkWrapper(ScanningResultType type, List<FirstJunkInfo> junkInfoList) {
        this.type = type;
        this.junkInfoList = junkInfoList;
    }
}
