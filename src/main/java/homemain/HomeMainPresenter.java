package homemain;

import java.util.ArrayList;
import java.util.List;

import city.WeatherCity;
import debug.DebugLog;
import io.reactivex.disposables.Disposable;
import provider.RxSchedulers;

/**
 * Loads the saved cities and hands them to the home screen.
 */
public final class HomeMainPresenter {

    public final String tag = "__debug_home_main";

    public HomeMainView view;

    public final List<WeatherCity> cities = new ArrayList<>();

    private final HomeMainModel model;

    /** The running city load; the home disposes it when its view goes away. */
    public Disposable load;

    public HomeMainPresenter(HomeMainView view, HomeMainModel model) {
        this.view = view;
        this.model = model;
    }

    public void loadCities() {
        load = RxSchedulers.applySchedulers(model.getCities()).subscribe(list -> {
                    DebugLog.log(tag, "loadCities, size = " + list.size());
                    // cities is refilled before the view is told, so setCityList can already read
                    // it.
                    cities.clear();
                    cities.addAll(list);
                    view.setCityList(list);
                }, view::showErrorView);
    }
}
