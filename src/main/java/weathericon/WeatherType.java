package weathericon;

/**
 * The weather kinds that pick backgrounds and captions, in this order.
 */
public enum WeatherType {
    /**
     * Reordering changes each constant's ordinal and compareTo, so new kinds go at the end.
     */
    SUNNY, CLOUDY, OVERCAST, RAIN, SNOW, UNKNOWN
}
