package city;

/**
 * The city the app currently shows (the first saved city until one is set) and the last city
 * info reported to the server.
 */
public final class CurrentCity {

    /**
     * A plain static field with no synchronization between threads.
     */
    public static WeatherCity current;

    public static String reportedInfo;

    public static void setCurrent(WeatherCity city) {
        current = city;
    }
}
