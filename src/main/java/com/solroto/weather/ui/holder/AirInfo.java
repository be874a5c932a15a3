package com.solroto.weather.ui.holder;

/** The four air-quality levels, best first. */
public enum AirInfo {
    /**
     * Declared best to worst, so ordinal() runs from 0 for the best to 3 for the worst.
     */
    LEVEL_YOU,
    LEVEL_QINGDONG,
    LEVEL_ZHONGDU,
    LEVEL_YANZHONG
}
