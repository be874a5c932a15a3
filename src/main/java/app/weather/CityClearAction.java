package app.weather;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import citydb.WeatherCity;

/**
 * Step 1 of replacing the city list: after the database clear, reset flags on the in-memory list
 * before it is re-inserted.
 */
public final class CityClearAction implements Function {

    public final List<WeatherCity> cities;

    public CityClearAction(List<WeatherCity> cities) {
        this.cities = cities;
    }

    @Override
    public final Object apply(Object t) {
        return clearWeatherCity(cities, (Boolean) t);
    }

    private static List<WeatherCity> clearWeatherCity(List<WeatherCity> list, Boolean it) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(it, "it");
        DebugLog.log("__debug_city_repo", Intrinsics.stringPlus("replaceAllLocaleCity, 替换数据库中的城市列表 1, 删除数据库中所有城市, success = ", it));
        int index = 0;
        for (WeatherCity city : list) {
            int next = index + 1;
            // index only goes negative if it wraps past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The first city becomes the default. Every city gets order 0, so order does not
            // preserve list position.
            city.setDefault(index == 0);
            city.setOrder(0);
            index = next;
        }
        return list;
    }

}
