package location;

/**
 * Shows the name of the stored located city (skeleton: the fields the callbacks read).
 */
public class CityLocationPresenter {

    public final String tag = "__debug_city_location";
    public final CityLocationView view;

    public CityLocationPresenter(CityLocationView view) {
        this.view = view;
    }
}
