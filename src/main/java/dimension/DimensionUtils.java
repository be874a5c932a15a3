package dimension;

import java.util.List;

import city.WeatherCity;
import citydb.CityRepository;
import io.reactivex.Observable;

/**
 * The home screen's model: the saved cities.
 */
public final class DimensionUtils {

    public Observable<List<WeatherCity>> getCities() {
        return CityRepository.INSTANCE.queryAll();
    }
}
