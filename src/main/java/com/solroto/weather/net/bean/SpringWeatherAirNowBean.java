package com.solroto.weather.net.bean;

/**
 * The air quality now of one city: the AQI and six pollutants, as the server sends them.
 */
public class SpringWeatherAirNowBean {

    /**
     * All values stay the server's strings, so a missing one is null rather than zero; parse them
     * before any arithmetic.
     */
    private String aqi;
    private String pm25;
    private String pm10;
    private String so2;
    private String no2;
    private String co;
    private String o3;

    public String getAqi() {
        return aqi;
    }

    public String getPm25() {
        return pm25;
    }

    public String getPm10() {
        return pm10;
    }

    public String getSo2() {
        return so2;
    }

    public String getNo2() {
        return no2;
    }

    public String getCo() {
        return co;
    }

    public String getO3() {
        return o3;
    }
}
