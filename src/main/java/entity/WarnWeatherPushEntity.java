package entity;

import java.io.Serializable;

/**
 * One weather alert as its detail page shows it; id is the key its read flag is stored under.
 */
public class WarnWeatherPushEntity implements Serializable {

    /**
     * All fields are public and set by whoever builds the alert; any may be null.
     */
    public String id;
    public String type;
    public String level;
    public String title;
    public String description;
    public String source;
    /** yyyy-MM-dd'T'HH:mm */
    public String publishDate;
    public boolean overdue;

    public String getType() {
        return type;
    }
}
