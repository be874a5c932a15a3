package entity;

import java.io.Serializable;

/** One weather alert as the alert-detail pages show it; id is the alert's id (its read flag key). */
public class WarnWeatherPushEntity implements Serializable {

    public String id;
    public String title;
    public String type;
    public String level;
    public String description;
    public String source;
    public String publishDate;
    public boolean overdue;

    public String getType() {
        return type;
    }
}
