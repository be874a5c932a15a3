package entity;

import java.io.Serializable;

/**
 * The day's forecast video: who made it, when, and where it plays.
 */
public final class ForecastVideoData implements Serializable {

    /**
     * There is no serialVersionUID, so any change to the fields changes the serialized form.
     */
    public String mediaName;
    public String publishDate;
    public String title;
    public String videoUrl;
}
