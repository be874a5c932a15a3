package com.solroto.weather.ui.holder;

/**
 * The four air-quality levels the cards draw: good, light, moderate and severe pollution.
 */
public enum AirInfo {
    LEVEL_YOU, LEVEL_QINGDONG, LEVEL_ZHONGDU, LEVEL_YANZHONG
}
