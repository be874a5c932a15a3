package citylocation;

import city.WeatherCity;

/**
 * The screen that shows the located city.
 */
public interface LocationView {
    void hideLocationLoading();

    void showLocationSuccess(WeatherCity city);

    void showLocationError();

    /**
     * ShowLocationLoadingTask calls this only when the presenter's view is not null.
     */
    void showLocationLoading();
}
