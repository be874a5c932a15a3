package homemain;

import citydb.CityQueryFunction;

import java.util.List;

import city.WeatherCity;
import io.reactivex.Observable;

/**
 * The home screen's model: the saved cities, sorted (CityQueryFunction: selected, then located).
 */
public final class HomeMainModel {

    @SuppressWarnings("unchecked")
    public Observable<List<WeatherCity>> getCities() {
        // Each subscribe emits one list: the single TRUE goes through CityQueryFunction.
        return Observable.just(Boolean.TRUE).flatMap(CityQueryFunction.INSTANCE);
    }
}
