/*
 * RxJava Function with three shared instances, each doing one step chosen by kind. OK_RESULT turns
 * a server response into a plain boolean. SAVE_CITY inserts a WeatherCity into CityRepository and
 * returns the insert Observable. Any other kind queries all stored cities and sorts each emitted
 * list with CityListSorter. The input must be the type that matches the kind, or the cast in apply
 * throws ClassCastException.
 */
package app.weather;

import com.solroto.weather.net.bean.SpringBaseResponse;
import com.solroto.weather.net.bean.SpringOkBean;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import citydb.CityRepository;
import city.WeatherCity;

public final class CityRequestMapper implements Function {

    /**
     * 0: OK_RESULT
     * 1: SAVE_CITY
     * 2: QUERY_CITIES
     */
    public final int kind;

    public static final CityRequestMapper OK_RESULT = new CityRequestMapper(0);

    public static final CityRequestMapper SAVE_CITY = new CityRequestMapper(1);

    public static final CityRequestMapper QUERY_CITIES = new CityRequestMapper(2);

    public CityRequestMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        Object obj;
        switch (kind) {
            case 0:
                obj = mapperOk(
                        (SpringBaseResponse<SpringOkBean>) t
                );
                break;
            case 1:
                obj = saveCity(
                        (WeatherCity) t
                );
                break;
            // Every kind other than 0 and 1, including 2, runs the query.
            default:
                obj = queryCities((Boolean) t);
                break;
        }
        return obj;
    }

    /**
     * mapper 参数(T)转为(R)
     */
    private static boolean
    mapperOk(
            SpringBaseResponse<SpringOkBean> it
    ) {
        Boolean ok;
        Intrinsics.checkNotNullParameter(it, "it");
        final SpringOkBean data = it.getData();
        // Missing data or a missing ok flag both give false. For example, data null gives false,
        // and data with ok true gives true.
        if (data == null) {
            ok = null;
        } else {
            ok = data.getOk();
        }
        final Boolean bool;
        if (ok == null) {
            bool = Boolean.FALSE;
        } else {
            bool = ok;
        }
        return bool.booleanValue();
    }

    /**
     * saveCity 请求保存城市
     */
    private static Observable<Boolean>
    saveCity(
            WeatherCity it
    ) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The log below prints the Observable object itself, not an insert result, because the
        // insert has not been subscribed to at this point.
        final Observable insertSuccess = CityRepository.INSTANCE.insert(it);
        DebugLog.log("__debug_city_repo", Intrinsics.stringPlus("requestSaveCity, 请求插入一个关注城市 2, 插入数据库 success = ",insertSuccess));
        return insertSuccess;
    }

    /**
     * queryCities 查询全部城市
     */
    private static Observable<List<WeatherCity>>
    queryCities(
            Boolean it
    ) {
        // The Boolean input is only checked for null; its value does not affect the query.
        Intrinsics.checkNotNullParameter(it, "it");
        final Observable<List<WeatherCity>> list = CityRepository.INSTANCE.queryAll()
                .map(citydb.CityListSorter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(list, "SpringCityEntityRepo.que\u2026       data\n            }");
        return list;
    }


}
