package citydb;

import java.util.List;

import callbacks.AppCallbacks;
import callbacks.CityLoadCallbacks;
import callbacks.CityClearCallbacks;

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

    /**
     * The only instance, since the constructor is private.
     */
    public static final CityRepository INSTANCE = new CityRepository();

    private CityRepository() {
    }

    /**
     * Asks AppDatabase for the dao on every call.
     */
    public CityDao getCityDao() {
        return AppDatabase.INSTANCE.cityDao();
    }

    /**
     * Each subscription runs its own query.
     */
    public Observable<List<WeatherCity>> queryAll() {
        return Observable.create(CityLoadCallbacks.KIND_0);
    }

    /**
     * Two insert overloads: a list goes to WeatherCityHandler and a single city goes to
     * AppCallbacks.
     */
    public Observable<Boolean> insert(List<WeatherCity> cities) {
        return Observable.create(new WeatherCityHandler(cities, 0));
    }

    public Observable<Boolean> insert(WeatherCity city) {
        return Observable.create(new AppCallbacks(city, 0));
    }

    public Observable<Boolean> update(WeatherCity city) {
        return Observable.create(new CallbackDispatcher(city, 11));
    }

    /**
     * Nothing is removed until a subscriber arrives.
     */
    public Observable<Boolean> clearAll() {
        return Observable.create(CityClearCallbacks.KIND_0);
    }
}
