package com.solroto.weather.net.bean;

/**
 * The weather of one hour in the 24-hour forecast; time is "yyyy-MM-dd'T'HH:mm".
 */
public class SpringWeatherHourlyBean {

    /**
     * The hourly holder shows characters 11 to 16 of it, the "HH:mm" part.
     */
    public String time;
    public String temperature;
    public String text;
    public String code;
    public String wind_direction;
    public String wind_scale;
}
