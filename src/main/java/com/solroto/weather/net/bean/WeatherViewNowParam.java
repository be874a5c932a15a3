package com.solroto.weather.net.bean;

/**
 * The city a weather request is for, by area code.
 */
public class WeatherViewNowParam {

    /**
     * Final: the city of a request cannot change once the param is made.
     */
    public final String areaCode;

    public WeatherViewNowParam(String areaCode) {
        this.areaCode = areaCode;
    }
}
