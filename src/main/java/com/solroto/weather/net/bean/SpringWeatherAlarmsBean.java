package com.solroto.weather.net.bean;

import entity.WarnWeatherPushEntity;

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

    /** The alert for the detail pages; its id is alarm_id, under which the pages mark it read. */
    public WarnWeatherPushEntity toWarnWeatherPushEntity() {
        WarnWeatherPushEntity entity = new WarnWeatherPushEntity();
        entity.id = alarm_id;
        entity.title = title;
        entity.type = type;
        entity.level = level;
        entity.description = description;
        entity.publishDate = pub_date;
        return entity;
    }
}
