/*
 * RxJava Function with two shared instances. NOT_EMPTY maps a city list to whether it has any
 * entries. WEATHER_NOW unwraps the weather data from a response and substitutes
 * SpringWeatherBean.Companion.getEmpty() when the data is null. Before unwrapping, WEATHER_NOW
 * also refreshes the persistent notification with the current city's weather. Any error in that
 * refresh is printed and ignored, so the response still passes through.
 */
package app.weather;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RemoteViews;

import com.solroto.weather.net.bean.SpringBaseResponse;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.net.bean.WeatherViewNowParam;

import debug.DebugLog;

import notification.WeatherNotificationHelper;

import weathercache.WeatherFetcher;

import common.AppUtils;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import city.CurrentCity;
import city.WeatherCity;


public final class WeatherNowMapper implements Function {

    public static final WeatherNowMapper NOT_EMPTY = new WeatherNowMapper(0);

    public static final WeatherNowMapper WEATHER_NOW = new WeatherNowMapper(1);

    public final int kind;

    public WeatherNowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        Object obj;
        switch (kind) {
            // kind 0 tests for an empty list, and every other kind runs the weather mapping.
            case 0:
                obj = hasCity((List<WeatherCity>) t);
                break;
            default:
                obj = mapper((SpringBaseResponse<SpringWeatherBean>) t);
                break;
        }
        return obj;
    }

    private static boolean hasCity(List<WeatherCity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    private static SpringWeatherBean mapper(SpringBaseResponse<SpringWeatherBean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        WeatherNotificationHelper helper = WeatherNotificationHelper.INSTANCE;
        // 用当前城市的天气刷新常驻通知
        try {
            WeatherCity currentCity = CurrentCity.current;
            WeatherViewNowParam param;
            // With no current city, or no parameters derived from it, the notification refresh is
            // skipped.
            if (currentCity == null) {
                param = null;
            } else {
                param = AppUtils.toWeatherViewNowParam(currentCity);
            }
            if (param != null) {
                // Weather is fetched for CurrentCity.current rather than read from the response
                // being mapped, so the notification always reflects the current city.
                SpringWeatherBean bean = WeatherFetcher.fetch(param);
                if (bean != null) {
                    helper.update((RemoteViews) ((Lazy) WeatherNotificationHelper.remoteViewsLazy).getValue(), bean);
                    // The lazily created RemoteViews are updated first, and then a notification is
                    // built and posted under the fixed id 8888, so each post replaces the previous
                    // one.
                    try {
                        ((NotificationManager) ((Lazy) WeatherNotificationHelper.notificationManagerLazy).getValue())
                                .notify(8888, ((Notification.Builder) ((Lazy) WeatherNotificationHelper.notificationBuilderLazy).getValue()).build());
                    } catch (Throwable notifyError) {
                        notifyError.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            // This outer catch keeps a failed refresh from stopping the mapping of the response
            // below.
            e.printStackTrace();
        }
        SpringWeatherBean data;
        if (it.getData() == null) {
            DebugLog.log("__debug_weather_repo", "weatherNow, 天气接口返回空数据");
            data = SpringWeatherBean.Companion.getEmpty();
        } else {
            data = it.getData();
        }
        return data;
    }

}
