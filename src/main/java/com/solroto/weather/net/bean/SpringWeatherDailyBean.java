package com.solroto.weather.net.bean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The weather of one day in the 15-day forecast; date is "yyyy-MM-dd".
 */
public class SpringWeatherDailyBean {

    public String date;
    public String code_day;
    public String high;
    public String low;
    public String wind_direction;
    public String wind_scale;

    /** The day's date, or null when the date is missing or not "yyyy-MM-dd". */
    public Date parse2Date() {
        // This parse form returns null instead of throwing, and it ignores any text after the
        // date. A new format is made on each call because SimpleDateFormat is not thread-safe.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date, new ParsePosition(0));
    }

    /** The detail of the day that the 15-day page shows: the same values. */
    public SpringWeatherDailyBean toDay15DetailBean() {
        // Returns this same bean, so changing the detail changes the forecast day too.
        return this;
    }
}
