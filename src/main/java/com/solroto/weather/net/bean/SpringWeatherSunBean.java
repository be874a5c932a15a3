package com.solroto.weather.net.bean;

/**
 * Today's sun and surface values: sunrise and sunset "HH:mm", wind, surface temperature (°C),
 * humidity (%) and visibility (km).
 */
public class SpringWeatherSunBean {

    /**
     * All values are strings, so a missing one is null rather than zero.
     */
    public String sunrise;
    public String sunset;
    public String wind_direction;
    public String wind_scale;
    public String surface_temperature;
    public String humidity;
    public String visibility;
}
