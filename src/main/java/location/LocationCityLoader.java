package location;

/**
 * Loads the stored location city: plainest skeleton with the fields the callbacks use (cities).
 */
public class LocationCityLoader {
    public String tag;
    public Callback callback;

    public interface Callback {
        void noLocationCity();
    }
}
