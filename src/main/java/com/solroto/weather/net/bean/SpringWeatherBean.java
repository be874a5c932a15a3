package com.solroto.weather.net.bean;

/**
 * The weather now of one city.
 */
public class SpringWeatherBean {

    public static final Companion Companion = new Companion();

    /**
     * One instance is shared by every caller of getEmpty, so writing to its fields changes it for
     * all of them.
     */
    private static final SpringWeatherBean EMPTY = new SpringWeatherBean();

    public String temperature;
    public String text;
    public String code;
    public String wind_direction;
    public String wind_scale;
    /** The day's voice broadcast. */
    public String audio_url;

    public static final class Companion {

        /** The bean used in place of a missing answer, so that readers never get null. */
        public SpringWeatherBean getEmpty() {
            return EMPTY;
        }
    }
}
