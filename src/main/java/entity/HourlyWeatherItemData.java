/*
 * Wraps the hourly weather list as a single page-list item, so the adapter can draw the whole day
 * as one strip.
 */
package entity;

import com.solroto.weather.net.bean.SpringWeatherHourlyBean;

import java.util.List;

import multitype.MultiTypeItem;

/**
 * The 24-hour strip of a weather page.
 */
public final class HourlyWeatherItemData implements MultiTypeItem {

    private final List<SpringWeatherHourlyBean> hourList;

    public HourlyWeatherItemData(List<SpringWeatherHourlyBean> hourList) {
        this.hourList = hourList;
    }

    public List<SpringWeatherHourlyBean> getHourList() {
        return hourList;
    }
}
