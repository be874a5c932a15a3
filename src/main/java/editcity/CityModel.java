package editcity;

import java.util.List;

import app.weather.CityBatchAction;
import app.weather.CityClearAction;
import citydb.CityRepository;
import city.WeatherCity;
import io.reactivex.Observable;

/** The saved cities of the edit-cities screen. */
public class CityModel {

    public Observable<List<WeatherCity>> getCities() {
        return CityRepository.INSTANCE.queryAll();
    }

    /** Replaces the saved cities by the list: clear, reset the flags (first is default), insert all. */
    @SuppressWarnings("unchecked")
    public Observable<Boolean> replaceAll(List<WeatherCity> cities) {
        // Clearing comes first, so the list replaces the saved cities instead of merging with
        // them.
        return CityRepository.INSTANCE.clearAll()
                .map(new CityClearAction(cities))
                .flatMap(new CityBatchAction(cities, 0));
    }
}
