package app.core;

import city.WeatherCity;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import multitype.MultiTypeItem;

import airquality.AirQualityDetailItem;

import weathercache.WeatherFetcher;

/**
 * The air-quality page's model (a new instance per page), plus shared helpers.
 */
public final class AppHelper {

    /** The air-quality page of the city: its AQI card. */
    public Observable<List<MultiTypeItem>> loadAirQuality(WeatherCity city) {
        return WeatherFetcher.getApi().airNow(city.getAreaCode(), WeatherFetcher.today())
                .map(response -> Collections.<MultiTypeItem>singletonList(new AirQualityDetailItem(response.getData())));
    }

    /** The number in the text; 0 when it is missing or not a whole number. */
    public static int getInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The text, or the supplier's value when the text is empty; the supplier runs only then. */
    public static String textOrDefault(String text, kotlin.jvm.functions.Function0<?> supplier) {
        return text == null || text.isEmpty() ? String.valueOf(supplier.invoke()) : text;
    }
}
