package com.solroto.weather.net.bean;

/**
 * One weather alert in force for a city; type is the hazard (e.g. "高温"), level its colour.
 */
public class SpringWeatherAlarmsBean {

    public String alarm_id;
    public String title;
    public String type;
    public String level;
    public String description;
    public String pub_date;
}
