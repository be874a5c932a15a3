package mvp;

import city.WeatherCity;

import debug.DebugLog;

import io.reactivex.functions.Function;

/**
 * The load step of the weather page: the city's page items from the presenter's model.
 */
public final class LoadFunction implements Function {

    public final WeatherPresenter presenter;

    public final boolean force;

    public LoadFunction(WeatherPresenter presenter, boolean force) {
        this.presenter = presenter;
        this.force = force;
    }

    @Override
    public Object apply(Object city) {
        DebugLog.log(presenter.tag, "loadData, 拉取天气数据, city = " + city);
        // The cast expects the stream to carry WeatherCity; any other item throws
        // ClassCastException. A true force skips the model's reuse of the last page.
        return presenter.model.load((WeatherCity) city, force);
    }
}
