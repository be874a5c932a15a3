package location;

import callbacks.AppCallbacks;

import app.clean.junk.JunkScanCallback;

import city.CityPresenter;
import city.WeatherCity;

import citydb.CityRepository;

import debug.DebugLog;

import provider.RxSchedulers;

/**
 * Shows the name of the stored located city, or that there is none.
 */
public class CityLocationPresenter extends CityPresenter {

    public CityLocationPresenter(CityLocationView view) {
        super(view);
    }

    /** The located city from the database: JunkScanCallback kind 8 shows it, AppCallbacks tells of none. */
    public void getLocationCity() {
        DebugLog.log(tag, "getLocationCity, 请求数据库中的定位城市信息");
        // firstOrError: the first located city wins. An empty table, a table with none located, or
        // a failed query all go to AppCallbacks kind 0.
        RxSchedulers.applySchedulers(CityRepository.INSTANCE.queryAll()).flatMapIterable(list -> list)
                .filter(WeatherCity::isLocation).firstOrError().subscribe(new JunkScanCallback(this, 8), new AppCallbacks(this, 0));
    }
}
