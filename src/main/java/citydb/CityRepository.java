package citydb;

import java.util.List;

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
        return Observable.fromCallable(() -> getCityDao().getAll());
    }

    public Observable<Boolean> insert(List<WeatherCity> cities) {
        return Observable.fromCallable(() -> {
            getCityDao().insert(cities);
            return true;
        });
    }

    public Observable<Boolean> insert(WeatherCity city) {
        return Observable.fromCallable(() -> {
            getCityDao().insert(city);
            return true;
        });
    }

    public Observable<Boolean> update(WeatherCity city) {
        return Observable.fromCallable(() -> {
            getCityDao().update(city);
            return true;
        });
    }

    public Observable<Boolean> clearAll() {
        return Observable.fromCallable(() -> {
            getCityDao().clearAll();
            return true;
        });
    }
}
