package city;

import location.CityLocationView;

/**
 * Base of location.CityLocationPresenter: the view that shows the stored located city, and the
 * log tag.
 */
public class CityPresenter {
    public final String tag = "__debug_city_location";
    /**
     * Set once in the constructor and never replaced.
     */
    public final CityLocationView view;

    public CityPresenter(CityLocationView view) {
        this.view = view;
    }
}
