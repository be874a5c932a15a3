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

    /**
     * The alert as its detail page takes it: alarm_id becomes the id its read flag is kept under,
     * the issuing office (the title before "发布") the source, pub_date the ISO publish time.
     */
    public WarnWeatherPushEntity toWarnWeatherPushEntity() {
        WarnWeatherPushEntity entity = new WarnWeatherPushEntity();
        entity.id = alarm_id;
        entity.type = type;
        entity.level = level;
        entity.title = title;
        entity.description = description;
        // indexOf gives -1 without "发布". issued > 0 also rejects a title that starts with it, so
        // source stays null then.
        int issued = title == null ? -1 : title.indexOf("发布");
        entity.source = issued > 0 ? title.substring(0, issued) : null;
        // Trimmed first so that edge spaces never become 'T'. Every inner space does, e.g.
        // "yyyy-MM-dd HH:mm" gives "yyyy-MM-ddTHH:mm".
        entity.publishDate = pub_date == null ? null : pub_date.trim().replace(' ', 'T');
        return entity;
    }
}
