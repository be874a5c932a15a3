package location;

/**
 * The screen that shows the stored located city's name.
 */
public interface CityLocationView {
    void showLocationCity(String city);

    /**
     * Called when no stored city is located, and also when the query fails.
     */
    void noLocationCity();
}
