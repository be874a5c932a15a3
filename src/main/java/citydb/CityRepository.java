package citydb;

import java.util.List;

import androidx.room.e0_2;
import androidx.room.e_2;
import androidx.room.f_2;

import app.clean.ads.CallbackDispatcher;
import app.clean.handler.WeatherCityHandler;

import city.WeatherCity;

import db.AppDatabase;

import io.reactivex.Observable;

/**
 * The saved cities. Each call is a cold Observable that runs its database step when subscribed:
 * a write emits true, a failure goes to onError.
 */
public final class CityRepository {

    public static final CityRepository INSTANCE = new CityRepository();

    private CityRepository() {
    }

    public CityDao getCityDao() {
        return AppDatabase.INSTANCE.cityDao();
    }

    public Observable<List<WeatherCity>> queryAll() {
        return Observable.create(e_2.b);
    }

    public Observable<Boolean> insert(List<WeatherCity> cities) {
        return Observable.create(new WeatherCityHandler(cities, 0));
    }

    public Observable<Boolean> insert(WeatherCity city) {
        return Observable.create(new e0_2(city, 0));
    }

    public Observable<Boolean> update(WeatherCity city) {
        return Observable.create(new CallbackDispatcher(city, 11));
    }

    public Observable<Boolean> clearAll() {
        return Observable.create(f_2.b);
    }
}
