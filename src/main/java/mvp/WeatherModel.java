package mvp;

import app.core.AppHelper;
import app.share.ShareEntity;
import app.weather.WeatherNowMapper;

import city.WeatherCity;

import com.solroto.weather.net.WeatherApi;
import com.solroto.weather.net.bean.SpringWeatherAirNowBean;
import com.solroto.weather.net.bean.SpringWeatherAlarmsBean;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.net.bean.SpringWeatherDailyBean;
import com.solroto.weather.net.bean.SpringWeatherHourlyBean;
import com.solroto.weather.net.bean.SpringWeatherSunBean;
import com.solroto.weather.ui.holder.LivingItemHolderV2;
import com.solroto.weather.net.bean.WeatherViewNowParam;

import common.AppUtils;

import daily.DailyChartItem;

import entity.ForecastVideoData;
import entity.HourlyWeatherItemData;
import entity.LivingIndexItem;
import entity.SunItemData;
import entity.WeatherVideoItemData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import model.HomeWeatherBean;

import multitype.MultiTypeItem;

import weathercache.WeatherFetcher;

/**
 * The weather page of one city from the weather server: the main card (with the day's voice
 * broadcast and the typhoon alert), 24 hours, 15 days, today's
 * sun card, the life indexes and the forecast video. The
 * last page and its share values are kept; a load that is not forced reuses the page while the
 * city's last fetch (WeatherFetcher.getCache()) is recent. An answer that comes after the city was
 * relocated to another place is dropped.
 */
public final class WeatherModel {

    /**
     * Ten minutes: 10 × 60 × 1000 = 600000 ms since the city's last fetch.
     */
    private static final long CACHE_MILLIS = 10 * 60 * 1000L;

    /** The weather server's sky codes, by code. */
    private static final String[] SKY_TEXT = ("晴,晴,晴,晴,多云,晴间多云,晴间多云,大部多云,大部多云,阴,阵雨,雷阵雨,"
            + "雷阵雨伴有冰雹,小雨,中雨,大雨,暴雨,大暴雨,特大暴雨,冻雨,雨夹雪,阵雪,小雪,中雪,大雪,暴雪,浮尘,扬沙,沙尘暴,"
            + "强沙尘暴,雾,霾,风,大风,飓风,热带风暴,龙卷风,冷,热").split(",");

    /**
     * Replaced by each page that is built; null when the server gave no temperature.
     */
    private ShareEntity cachedWeather;

    /**
     * The last page built, reused by loads that are not forced.
     */
    private List<MultiTypeItem> items;

    /** The weather now of the last page, or null before the first load. */
    public ShareEntity getCachedWeather() {
        return cachedWeather;
    }

    public Observable<List<MultiTypeItem>> load(WeatherCity city, boolean force) {
        WeatherViewNowParam param = AppUtils.toWeatherViewNowParam(city);
        String key = WeatherFetcher.getCacheKey(param);
        // Reuse needs all three: not forced, a page already built, and this city's fetch stamp
        // under ten minutes old. A missing stamp reads 0, so it never counts as recent.
        if (!force && items != null && System.currentTimeMillis() - WeatherFetcher.getCache().decodeLong(key, 0) < CACHE_MILLIS) {
            return Observable.just(items);
        }
        WeatherApi api = WeatherFetcher.getApi();
        // code is captured now, so the zip below can tell whether the city's area code changed
        // while the request was out.
        String code = param.areaCode;
        String date = WeatherFetcher.today();
        // The hour of day is read when load is called and goes with the now request.
        Observable<SpringWeatherBean> now = api.now(code, date, Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                .map(WeatherNowMapper.WEATHER_NOW);
        // zip waits for all eight answers. If any one fails, the whole load fails and no stamp is
        // written.
        return Observable.zip(now, api.hourly(code, date), api.daily(code, date), api.airNow(code, date), api.alarms(code, date),
                api.sun(code, date), api.life(code, date), api.video(code, date),
                (weather, hourly, daily, air, alarms, sun, life, video) -> {
                    // The city was relocated meanwhile: this answer is for a place it no longer names.
                    if (!code.equals(city.getAreaCode())) {
                        // The empty list marks the answer as dropped; the filter below removes it,
                        // so the subscriber gets no item.
                        return Collections.<MultiTypeItem>emptyList();
                    }
                    // The stamp is written only for an answer that is kept, before its page is
                    // built.
                    WeatherFetcher.getCache().putLong(key, System.currentTimeMillis());
                    List<MultiTypeItem> page = toPage(city, date, weather, hourly.getData(), daily.getData(), air.getData(), alarms.getData());
                    addExtras(page, sun.getData(), life.getData(), video.getData());
                    return page;
                }).filter(page -> !page.isEmpty());
    }

    private List<MultiTypeItem> toPage(WeatherCity city, String date, SpringWeatherBean weather, List<SpringWeatherHourlyBean> hours,
                                       List<SpringWeatherDailyBean> days, SpringWeatherAirNowBean air, List<SpringWeatherAlarmsBean> alarms) {
        // A missing air answer or aqi counts as 0; an aqi that is not a number throws
        // NumberFormatException.
        double aqi = air == null || air.getAqi() == null ? 0 : Double.parseDouble(air.getAqi());
        Integer todayIndex = null;
        // There is no break, so the last day that matches the date wins.
        for (int i = 0; i < days.size(); i++) {
            if (date.equals(days.get(i).date)) {
                todayIndex = i;
            }
        }
        // The server's days start the day before the date.
        SpringWeatherDailyBean today = days.get(todayIndex == null ? 1 : todayIndex);
        // The fallback uses indexes 1 and 2, so days needs at least 3 entries. A match on the last
        // day has no tomorrow and throws IndexOutOfBoundsException.
        SpringWeatherDailyBean tomorrow = days.get(todayIndex == null ? 2 : todayIndex + 1);
        String rain = "今日无降水";
        // Rain is looked for from the current hour on, taking each hour from characters 11 to 13
        // of its time.
        int hourNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (SpringWeatherHourlyBean hour : hours) {
            int sky = AppHelper.getInt(hour.code);
            // Codes 10 to 20 are SKY_TEXT's rain kinds, from 阵雨 to 雨夹雪. The first such hour wins,
            // and its time from character 11 on is shown as the start.
            if (sky >= 10 && sky <= 20 && AppHelper.getInt(hour.time.substring(11, 13)) >= hourNow) {
                rain = hour.time.substring(11) + "起有" + hour.text;
                break;
            }
        }
        // From here on this is never null, so no alerts reach the card as an empty list.
        List<SpringWeatherAlarmsBean> inForce = alarms == null ? Collections.emptyList() : alarms;
        // The typhoon chip opens the city's typhoon alert.
        SpringWeatherAlarmsBean typhoon = null;
        for (SpringWeatherAlarmsBean alarm : inForce) {
            // Only the first typhoon alert is kept.
            if ("台风".equals(alarm.type)) {
                typhoon = alarm;
                break;
            }
        }
        List<MultiTypeItem> page = new ArrayList<>();
        // A missing audio_url becomes "", which the card takes to mean there is no broadcast.
        page.add(new HomeWeatherBean(weather.temperature, weather.text, aqi, rain, toDay(today), toDay(tomorrow),
                weather.audio_url == null ? "" : weather.audio_url, inForce, typhoon));
        page.add(new HourlyWeatherItemData(hours));
        // todayIndex is passed on as null when no day matched the date.
        page.add(new DailyChartItem(days, aqi, todayIndex));
        // Without a temperature there are no share values; the low and high come from the day
        // picked as today.
        cachedWeather = weather.temperature == null ? null : new ShareEntity(weather.temperature, today.low, today.high,
                AppHelper.getInt(weather.code), aqi, weather.wind_direction, weather.wind_scale, city.getCityName());
        // items is this same list, so the extras that addExtras adds afterwards also end up in the
        // reused page.
        items = page;
        return page;
    }

    /** The today card, the life indexes and the forecast video, after the 15 days. */
    private static void addExtras(List<MultiTypeItem> page, SpringWeatherSunBean sun, List<LivingIndexItem> life, ForecastVideoData video) {
        // Each extra card is added only when its data came back; a missing one leaves no gap in
        // the page.
        if (sun != null) {
            page.add(new SunItemData(sun.sunrise, sun.sunset, sun.wind_direction, sun.wind_scale, sun.surface_temperature,
                    sun.humidity, sun.visibility));
        }
        // An empty life list adds no card.
        if (life != null && !life.isEmpty()) {
            LivingItemHolderV2.Content content = new LivingItemHolderV2.Content();
            content.items = life;
            page.add(content);
        }
        if (video != null) {
            page.add(new WeatherVideoItemData(video));
        }
    }

    private static HomeWeatherBean.Day toDay(SpringWeatherDailyBean day) {
        // The same code_day gives both the number and the words.
        return new HomeWeatherBean.Day(day.low, day.high, AppHelper.getInt(day.code_day), skyText(day.code_day));
    }

    /** The words of a sky code. */
    public static String skyText(String code) {
        int sky = AppHelper.getInt(code);
        // Negative or too-large codes read "未知"; for example, 99 gives "未知".
        return sky >= 0 && sky < SKY_TEXT.length ? SKY_TEXT[sky] : "未知";
    }
}
