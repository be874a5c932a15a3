/*
 * Wraps the day's forecast video as one page-list item. WeatherModel adds it only when the
 * server's video answer is not null.
 */
package entity;

import multitype.MultiTypeItem;

/**
 * Forecast-video card of the weather page.
 */
public final class WeatherVideoItemData implements MultiTypeItem {

    private final ForecastVideoData forecastVideo;

    public WeatherVideoItemData(ForecastVideoData forecastVideo) {
        this.forecastVideo = forecastVideo;
    }

    public ForecastVideoData getForecastVideo() {
        return forecastVideo;
    }
}
