/*
 * Loads the air-quality list for the current city and pushes it into the page. loadData first sets
 * the title from the city. It then subscribes to AppHelper.loadAirQuality through the shared
 * schedulers. Success sets the list and ends the refresh as successful; failure ends it as failed.
 */
package airquality;

import app.core.AppHelper;

import city.CurrentCity;
import city.WeatherCity;

import debug.DebugLog;

import io.reactivex.Observable;

import pagelist.PagePresenter;

import provider.RxSchedulers;

/**
 * Loads the air-quality page of the current city.
 */
public final class AirQualityPresenter extends PagePresenter {

    public final String tag = "__debug_air_presenter";

    public final AppHelper model;

    public AirQualityPresenter(AirQualityView view, AppHelper model) {
        super(view);
        this.model = model;
    }

    public void loadData(boolean force) {
        WeatherCity city = CurrentCity.current;
        DebugLog.log(tag, "loadData, 拉取空气质量数据, forceRefresh = " + force + ", city = " + city);
        if (city != null) {
            ((AirQualityView) view).updateTitle(city.getCityName());
        }
        // With no current city the chain fails at once, so the page still leaves its refreshing
        // state.
        RxSchedulers.applySchedulers(city == null
                        ? Observable.error(new IllegalStateException("no current city")) : model.loadAirQuality(city))
                .subscribe(list -> {
                    view.setPageData(list);
                    view.finishRefresh(true);
                }, error -> {
                    error.printStackTrace();
                    view.finishRefresh(false);
                });
    }
}
