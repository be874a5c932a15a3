package daily;

import com.solroto.weather.net.bean.SpringWeatherDailyBean;

import java.util.Collection;

import multitype.MultiTypeItem;

/**
 * The 15-day card: the days (from yesterday), today's AQI, today's index and the selected day.
 */
public final class DailyChartItem implements MultiTypeItem {

    public final Collection<SpringWeatherDailyBean> days;
    public final double aqi;
    /** Null when no day is today. */
    public final Integer todayIndex;
    /**
     * The only mutable field; the rest are fixed at construction.
     */
    public int selectIndex;

    public DailyChartItem(Collection<SpringWeatherDailyBean> days, double aqi, Integer todayIndex) {
        this.days = days;
        this.aqi = aqi;
        this.todayIndex = todayIndex;
        // When no day is today, the first day starts selected.
        this.selectIndex = todayIndex == null ? 0 : todayIndex;
    }
}
