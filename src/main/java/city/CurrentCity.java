package city;

/**
 * The city the app currently shows (set from the first saved city while unset) and the city info
 * last reported to the server.
 */
public final class CurrentCity {
    public static WeatherCity current;
    public static String reportedInfo;

    public static void setCurrent(WeatherCity city) {
        current = city;
    }
}
