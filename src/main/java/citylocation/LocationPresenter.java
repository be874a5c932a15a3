/*
 * Runs one Rx chain per location request: the result is mapped through a handler holding a new
 * city, passed to a further step built on this presenter, and ends in success and error handlers
 * holding this presenter, with a subscribe-time step for the view.
 */
package citylocation;

import provider.RxSchedulers;

import app.clean.ads.CallbackDispatcher;
import app.clean.handler.WeatherCityHandler;
import app.clean.junk.JunkScanCallback;
import app.location.CityLocationManager;

import city.WeatherCity;

import debug.DebugLog;

/**
 * Locates the device and saves the located city, then shows it (or the error) in the view.
 */
public class LocationPresenter {

    public final String tag = "__debug_city_location";
    public final LocationView view;

    public LocationPresenter(LocationView view) {
        this.view = view;
    }

    public void requestLocation() {
        DebugLog.log(tag, "requestLocation, 请求定位信息");
        WeatherCity city = new WeatherCity();
        // Marked as located before the chain fills the city, so any later setDistrict call also
        // sets its cityName.
        city.location = true;
        // The subscription is not kept, so a request cannot be cancelled here and each call starts
        // its own chain.
        RxSchedulers.applySchedulers(CityLocationManager.requestLocation()
                        .map(new WeatherCityHandler(city, 1))
                        .flatMap(new WeatherCityHandler(this, 0))
                        .doOnSubscribe(new JunkScanCallback(this, 7)))
                .subscribe(new CallbackDispatcher(this, 0), new WeatherCityHandler(this, 6));
    }
}
