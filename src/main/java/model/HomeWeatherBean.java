package model;

import com.solroto.weather.net.bean.SpringWeatherAlarmsBean;

import java.util.List;

import multitype.MultiTypeItem;

/**
 * The main card of a weather page: the weather now, air quality, rain outlook, today and
 * tomorrow, the voice broadcast, the alerts in force and, apart, the typhoon alert.
 */
public final class HomeWeatherBean implements MultiTypeItem {

    public final String temperature;
    public final String weatherDesc;
    /**
     * 0 when the server gave no air quality, so 0 also stands for missing.
     */
    public final double aqi;
    /**
     * Either "今日无降水" or the first rainy hour from now: its time text followed by "起有" and the
     * hour's text.
     */
    public final String rainDesc;
    public final Day today;
    public final Day tomorrow;
    /** The voice broadcast of the day; empty when there is none. */
    public final String audioUrl;
    /**
     * Never null when built by WeatherModel: empty when the server gave no alerts.
     */
    public final List<SpringWeatherAlarmsBean> alarms;
    /** The typhoon alert, if any. */
    public final SpringWeatherAlarmsBean typhoon;

    public HomeWeatherBean(String temperature, String weatherDesc, double aqi, String rainDesc, Day today, Day tomorrow,
                           String audioUrl, List<SpringWeatherAlarmsBean> alarms, SpringWeatherAlarmsBean typhoon) {
        this.temperature = temperature;
        this.weatherDesc = weatherDesc;
        this.aqi = aqi;
        this.rainDesc = rainDesc;
        this.today = today;
        this.tomorrow = tomorrow;
        this.audioUrl = audioUrl;
        this.alarms = alarms;
        this.typhoon = typhoon;
    }

    /** One day of the mini cards; skycon is the day's sky code. */
    public static final class Day {

        public final String minTemp;
        public final String maxTemp;
        /**
         * skycon indexes WeatherModel's sky texts; desc is "未知" when the code is out of their
         * range.
         */
        public final int skycon;
        public final String desc;

        public Day(String minTemp, String maxTemp, int skycon, String desc) {
            this.minTemp = minTemp;
            this.maxTemp = maxTemp;
            this.skycon = skycon;
            this.desc = desc;
        }
    }
}
