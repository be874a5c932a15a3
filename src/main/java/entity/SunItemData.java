/*
 * Holds seven strings for today's sun and surface card in a page list. Each string is set once in
 * the constructor and read back unchanged by its getter.
 */
package entity;

import multitype.MultiTypeItem;

/**
 * Today's summary card: sunrise, sunset, wind, surface temperature, humidity and visibility.
 */
public final class SunItemData implements MultiTypeItem {

    private final String sunrise;
    private final String sunset;
    private final String windDirection;
    private final String windLevel;
    private final String surfaceTemperature;
    private final String humidity;
    private final String visibility;

    /**
     * The arguments are assigned in field order. WeatherModel passes the sun bean's sunrise,
     * sunset, wind_direction, wind_scale, surface_temperature, humidity and visibility in that
     * order.
     */
    public SunItemData(String sunrise, String sunset, String windDirection, String windLevel, String surfaceTemperature,
                       String humidity, String visibility) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.windDirection = windDirection;
        this.windLevel = windLevel;
        this.surfaceTemperature = surfaceTemperature;
        this.humidity = humidity;
        this.visibility = visibility;
    }

    /**
     * Sunrise, sunset and wind direction are stored as String but returned as CharSequence, while
     * the other four getters return String.
     */
    public CharSequence getSunrise() {
        return sunrise;
    }

    public CharSequence getSunset() {
        return sunset;
    }

    public CharSequence getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public String getSurfaceTemperature() {
        return surfaceTemperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getVisibility() {
        return visibility;
    }
}
