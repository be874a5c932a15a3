package mvp;

import pagelist.PagePresenter;

/**
 * Loads the weather page of one city through its model (see LoadFunction).
 */
public final class WeatherPresenter extends PagePresenter {

    public final String tag = "__debug_weather_presenter";

    /**
     * LoadFunction reads model and tag directly, so both stay public.
     */
    public final WeatherModel model;

    public WeatherPresenter(WeatherView view, WeatherModel model) {
        super(view);
        this.model = model;
    }
}
