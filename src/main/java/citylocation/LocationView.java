package citylocation;

import city.WeatherCity;

/**
 * A screen showing the location request (cities).
 */
public interface LocationView {
    void hideLocationLoading();

    void showLocationSuccess(WeatherCity city);

    void showLocationError();

    void showLocationLoading();
}
