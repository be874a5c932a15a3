package citylocation;

import city.WeatherCity;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public interface LocationView {
    void hideLocationLoading();

    void showLocationSuccess(WeatherCity city);
}
