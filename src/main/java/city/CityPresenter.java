package city;

/**
 * Presenter of the stored location city: plainest skeleton with the fields the dispatchers use (cities).
 */
public class CityPresenter {
    public String tag;
    public View view;

    public interface View {
        void showLocationCity(String cityName);
    }
}
