package app.weather;

import mapper.CityListMapper;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import citydb.CityRepository;
import citydb.WeatherCity;

/**
 * Holds one of two operations, chosen by kind, for a reactive chain. The payload is captured and
 * the stream value arrives through apply.
 */
public final class CityBatchAction implements Function {

    public final int kind; // 0: replace, 1: update

    public final Object payload;

    public CityBatchAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * kind 0 expects payload to be a List of WeatherCity and t to be a List of Boolean. Any other
     * kind expects a WeatherCity and a List of WeatherCity. A mismatch throws ClassCastException.
     */
    @Override
    public final Object apply(Object t) {
        Object obj;
        switch (kind) {
            case 0:
                obj = replaceAllLocaleCity((List<WeatherCity>) payload, (List<Boolean>) t);
                break;
            default:
                obj = updateCity((WeatherCity) payload, (List<WeatherCity>) t);
                break;
        }
        return obj;
    }

    /**
     * Step 2 of replacing the city list: insert every city. The value it carries only feeds the
     * log line; it does not affect the insert.
     */
    private static o<Boolean> replaceAllLocaleCity(List<WeatherCity> list, List<Boolean> it) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(it, "it");
        o<Boolean> insertResult = CityRepository.INSTANCE.insert(list);
        DebugLog.log("__debug_city_repo", Intrinsics.stringPlus("replaceAllLocaleCity, 替换数据库中的城市列表 2, 插入列表中所有城市, success = ", it));
        return insertResult;
    }

    /**
     * Updates one city, then maps the result through CityListMapper using the current list.
     */
    private static o<WeatherCity> updateCity(WeatherCity weatherCity, List<WeatherCity> list) {
        Intrinsics.checkNotNullParameter(weatherCity, "$weatherCity");
        Intrinsics.checkNotNullParameter(list, "list");
        return CityRepository.INSTANCE.update(weatherCity)
                .map(new CityListMapper(list));
    }

}
