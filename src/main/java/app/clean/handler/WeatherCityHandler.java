/*
 * Bundles callbacks for location, city and area lists, weather caching and a few settings screens
 * into one object keyed by an integer type and a target. The two-argument apply merges a locally
 * saved city list with a remote area response into display entries. The one-argument apply either
 * chains a city lookup onto the io scheduler, copies a located address onto a city and stores it,
 * or records a weather fetch time in the cache. subscribe writes a city list to the database and
 * reports success or the error through the emitter. The remaining methods ignore type and forward
 * to static handlers of the target's class.
 */
package app.clean.handler;

import android.text.TextUtils;

import area.AreaInfoEntity;

import cn.solroto.api.model.HeaderBean;

import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.solroto.clean.tool.qq.adapter.BeltaFenFileAdapter;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.solroto.clean.ui.main.fragment.ToolFragment;
import com.solroto.clean.ui.view.HomeToolTableView;
import com.solroto.weather.net.bean.SpringBaseResponse;
import com.solroto.weather.net.bean.SpringCityBean;
import com.solroto.weather.net.bean.WeatherViewNowParam;
import com.suke.widget.SwitchButton;

import app.clean.ads.CallbackDispatcher;
import app.location.SpringLocationInfo;

import debug.DebugLog;

import weathercache.WeatherFetcher;

import pagelist.PagePresenter;
import pagelist.PageView;

import util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import locate.LocationCityMapper;
import citylocation.LocationPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import identity.KvStore;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import city.CityQuery;
import citydb.CityRepository;
import city.WeatherCity;

import kotlin.jvm.internal.Intrinsics;

// One callback object shared by several screens; "type" selects which body runs.
public final class WeatherCityHandler implements BeltaFenFileAdapter.OnCheckListener, Predicate, HomeToolTableView.ToolClickListener, SwitchButton.OnCheckedChangeListener, Consumer, BiFunction, ObservableOnSubscribe, Function {

    /**
     * Selects the branch in accept and in the one-argument apply; an unmatched value falls into
     * that method's default branch.
     */
    public final int type;
    /**
     * Cast to whatever the running branch needs. In the two-argument apply it may be null, which
     * turns off the parent handling and leaves parentCode null.
     */
    public final Object target;

    public WeatherCityHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Remote areas are marked as added when saved locally and at level 4 or deeper;
    // for a parent area at level 2 or 3 a copy of it is put first.
    @Override
    public Object apply(Object local, Object remote) {
        AreaInfoEntity parent = (AreaInfoEntity) this.target;
        List list = (List) local;
        SpringBaseResponse response = (SpringBaseResponse) remote;
        ArrayList arrayList = new ArrayList();
        Iterable iterable = (List) response.getData();
        // A response without data counts as empty, so the result can then hold at most the parent
        // entry.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterator remoteIterator = iterable.iterator();
        while (remoteIterator.hasNext()) {
            AreaInfoEntity areaInfoResponseEntity = ((SpringCityBean) remoteIterator.next()).toAreaInfoResponseEntity();
            boolean found = true;
            Iterator localIterator = list.iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    found = false;
                    break;
                } else if (Intrinsics.areEqual(((WeatherCity) localIterator.next()).getAreaCode(), areaInfoResponseEntity.areaCode)) {
                    break;
                }
            }
            // Example: a remote area at level 4 that is saved locally is marked added, while a
            // saved one at level 3 stays unmarked.
            areaInfoResponseEntity.added = found && areaInfoResponseEntity.level >= 4;
            areaInfoResponseEntity.parentCode = parent != null ? parent.areaCode : null;
            arrayList.add(areaInfoResponseEntity);
        }
        // Only a level 2 or level 3 parent gets its own entry; for any other parent the mapped
        // remote list is returned as is.
        if (!(parent != null && parent.level == 2) && !(parent != null && parent.level == 3)) {
            return CollectionsKt.toList(arrayList);
        }
        // Flags are set on a clone, so the caller's parent object keeps its own current and added
        // values.
        Object clone = parent.clone();
        AreaInfoEntity currentArea = (AreaInfoEntity) clone;
        // A parent with an empty or null code gets no entry of its own.
        if (!TextUtils.isEmpty(currentArea.areaCode)) {
            currentArea.current = true;
            boolean parentFound = true;
            Iterator localIterator = list.iterator();
            while (true) {
                if (!localIterator.hasNext()) {
                    parentFound = false;
                    break;
                } else if (Intrinsics.areEqual(((WeatherCity) localIterator.next()).getAreaCode(), currentArea.areaCode)) {
                    break;
                }
            }
            currentArea.added = parentFound;
            // The parent goes to index 0 so it heads the list, and its added flag has no level
            // limit.
            arrayList.add(0, currentArea);
        }
        return CollectionsKt.toList(arrayList);
    }

    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 4:
                ToolFragment.showTools((ToolFragment) this.target, (ArrayList) object);
                return;
            case 6:
                LocationPresenter locationPresenter = (LocationPresenter) this.target;
                Throwable error = (Throwable) object;
                error.printStackTrace();
                // The view shows a location error only after the stack trace is printed, and the
                // log line uses the presenter's tag.
                locationPresenter.view.showLocationError();
                DebugLog.log(locationPresenter.tag, "requestLocation, 请求定位信息, showLocationError");
                return;
            default:
                PagePresenter pagePresenter = (PagePresenter) this.target;
                List list = (List) object;
                PageView view = pagePresenter.view;
                // The page data is set before the refresh is finished as successful, so the list
                // is already updated when the indicator stops.
                view.setPageData(list);
                pagePresenter.view.finishRefresh(true);
                return;
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.type) {
            case 0:
                LocationPresenter locationPresenter = (LocationPresenter) this.target;
                WeatherCity weatherCity = (WeatherCity) object;
                CityQuery cityQuery = new CityQuery(weatherCity);
                // A CallbackDispatcher of type 12 wraps the city query as the source of the
                // observable.
                Observable observable = Observable.create(new CallbackDispatcher(cityQuery, 12));
                // The lookup runs on the io scheduler, and its result is mapped with the
                // original city.
                return observable.subscribeOn(Schedulers.io()).map(new LocationCityMapper(locationPresenter, weatherCity));
            case 1:
                WeatherCity weatherCity2 = (WeatherCity) this.target;
                SpringLocationInfo springLocationInfo = (SpringLocationInfo) object;
                // Copies every address and coordinate field onto the target city and returns that
                // same instance rather than a new one.
                weatherCity2.setCode(springLocationInfo.code);
                weatherCity2.setProvince(springLocationInfo.province);
                weatherCity2.setCity(springLocationInfo.city);
                weatherCity2.setDistrict(springLocationInfo.district);
                weatherCity2.setStreet(springLocationInfo.street);
                weatherCity2.setDetailAddress(springLocationInfo.detailAddress);
                weatherCity2.setLongitude(springLocationInfo.longitude);
                weatherCity2.setLatitude(springLocationInfo.latitude);
                KvStore kvStorage = KvStore.INSTANCE;
                HeaderBean.Location location = AppUtils.toHeaderLocation(springLocationInfo);
                // The location, converted to header form, is stored under the key "location" in
                // the MMKV store.
                kvStorage.getMmkv().encode("location", location);
                return weatherCity2;
            default:
                WeatherViewNowParam weatherViewNowParam = (WeatherViewNowParam) this.target;
                SpringBaseResponse springBaseResponse = (SpringBaseResponse) object;
                // The key is built from the request parameters, so each distinct request keeps its
                // own fetch time.
                String cacheKey = WeatherFetcher.getCacheKey(weatherViewNowParam);
                DebugLog.log("__debug_api_cache", Intrinsics.stringPlus("putFetchWeatherTime, key = ", cacheKey));
                WeatherFetcher.getCache().putLong(cacheKey, System.currentTimeMillis());
                // The response passes through unchanged; this step only records when it arrived.
                return springBaseResponse;
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        CityRepository cityRepository = CityRepository.INSTANCE;
        List list = (List) this.target;
        try {
            // A single insert call covers the whole list.
            cityRepository.getCityDao().insert(list);
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        } catch (Throwable error) {
            error.printStackTrace();
            emitter.onError(error);
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        // Passes the switch and its new state to the white-list screen's static handler.
        WhiteListSettingActivity.onSwitchChanged((WhiteListSettingActivity) this.target, switchButton, checked);
    }

    @Override
    public void onCheck(List list, int check) {
        // Passes the checked list and count to the file activity's item handler.
        BeltaFenFileActivity.onCheckedItems((BeltaFenFileActivity) this.target, list, check);
    }

    @Override
    public boolean test(Object object) {
        // Each Long tick is tested by the battery screen's static method against the target
        // fragment.
        return BatteryOptimizeFragment.isOptimizeTick((BatteryOptimizeFragment) this.target, (Long) object);
    }
}
