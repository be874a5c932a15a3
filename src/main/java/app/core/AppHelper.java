package app.core;

import android.content.Context;
import android.media.AudioManager;

import city.WeatherCity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.igexin.sdk.message.GTNotificationMessage;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import multitype.MultiTypeItem;

import airquality.AirQualityDetailItem;

import weathercache.WeatherFetcher;

/**
 * The air-quality page's model (a new instance per page), plus shared helpers.
 */
public final class AppHelper {

    /** Handles a click on a push notification (set by LandApplication at start). */
    public static Function2<Context, GTNotificationMessage, Unit> provider;

    /** The air-quality page of the city: its AQI card. */
    public Observable<List<MultiTypeItem>> loadAirQuality(WeatherCity city) {
        // One request yields one card, and response.getData() goes into the item as it is.
        return WeatherFetcher.getApi().airNow(city.getAreaCode(), WeatherFetcher.today())
                .map(response -> Collections.<MultiTypeItem>singletonList(new AirQualityDetailItem(response.getData())));
    }

    /** The number in the text; 0 when it is missing or not a whole number. */
    public static int getInt(String text) {
        try {
            // The text is trimmed first. "3.5", "", null and anything beyond the int range all
            // give 0.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 今天, 明天, 昨天 or the weekday of the date; the fallback when there is no date. */
    public static String dayLabel(Date date, String fallback) {
        if (date == null) {
            return fallback;
        }
        // Both calendars use the default time zone.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        // Both days are taken as local midnights with the zone and DST offsets added, so a DST
        // change still divides evenly. Tomorrow's midnight minus today's is 86400000 ms, which
        // gives 1.
        long days = (startOfDay(day) - startOfDay(today)) / (24L * 60 * 60 * 1000);
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == -1) {
            return "昨天";
        }
        // DAY_OF_WEEK is 1 for Sunday, so subtracting 1 indexes the table from 周日. Any date two or
        // more days away gets its weekday.
        return new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"}[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long startOfDay(Calendar calendar) {
        // The calendar is cloned so the caller's calendar is left untouched.
        Calendar copy = (Calendar) calendar.clone();
        copy.set(Calendar.HOUR_OF_DAY, 0);
        copy.set(Calendar.MINUTE, 0);
        copy.set(Calendar.SECOND, 0);
        copy.set(Calendar.MILLISECOND, 0);
        return copy.getTimeInMillis() + copy.get(Calendar.ZONE_OFFSET) + copy.get(Calendar.DST_OFFSET);
    }

    /** The date as MM/dd; the fallback when there is no date. */
    public static String formatShortDate(Date date, String fallback) {
        // A new SimpleDateFormat is made for each call because instances are not thread-safe. It
        // uses the default time zone.
        return date == null ? fallback : new SimpleDateFormat("MM/dd", Locale.CHINA).format(date);
    }

    public static int getMusicVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getMaxMusicVolume(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setMusicVolume(Context context, int volume) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    /** The text, or the supplier's value when the text is empty; the supplier runs only then. */
    public static String textOrDefault(String text, kotlin.jvm.functions.Function0<?> supplier) {
        // Null or empty text uses the supplier, but whitespace-only text is kept. A null supplier
        // result becomes "null".
        return text == null || text.isEmpty() ? String.valueOf(supplier.invoke()) : text;
    }
}
