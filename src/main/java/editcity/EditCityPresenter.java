package editcity;

import java.util.ArrayList;
import java.util.List;

import city.WeatherCity;
import debug.DebugLog;
import provider.RxSubscriber;

/** Loads the saved cities into the edit-cities screen and saves the edited list. */
public class EditCityPresenter {

    public final EditCityView view;
    public final CityModel model;

    public EditCityPresenter(EditCityView view, CityModel model) {
        this.view = view;
        this.model = model;
    }

    /** Saves the edited list in place of the saved cities. */
    public void update(List<WeatherCity> cities) {
        // Saves a copy so that later edits on the screen do not change what is written. The result
        // is only logged.
        RxSubscriber.subscribe(model.replaceAll(new ArrayList<>(cities)),
                success -> DebugLog.log("__debug_city_repo", "update, 保存城市列表, success = " + success));
    }
}
