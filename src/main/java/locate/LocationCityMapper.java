/*
 * Serves as a map step after the located city is saved. It logs the save result and then emits the
 * captured city.
 */
package locate;

import citylocation.LocationPresenter;

import city.WeatherCity;

import debug.DebugLog;

import io.reactivex.functions.Function;

/**
 * After the located city was saved, hands on that city.
 */
public final class LocationCityMapper implements Function<Object, WeatherCity> {

    public final LocationPresenter presenter;
    public final WeatherCity city;

    public LocationCityMapper(LocationPresenter presenter, WeatherCity city) {
        this.presenter = presenter;
        this.city = city;
    }

    @Override
    public WeatherCity apply(Object saved) {
        // The saved value is only logged. apply returns the captured city whatever the save
        // reported.
        DebugLog.log(presenter.tag, "requestLocation, 请求定位信息, 保存定位城市, success = " + saved + ", city = " + city);
        return city;
    }
}
