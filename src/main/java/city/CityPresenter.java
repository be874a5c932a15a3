package city;

import location.CityLocationView;

/**
 * The stored located city's presenter under the name JunkScanCallback casts to; its body is
 * location.CityLocationPresenter.
 */
public class CityPresenter {
    public final String tag = "__debug_city_location";
    public final CityLocationView view;

    public CityPresenter(CityLocationView view) {
        this.view = view;
    }
}
