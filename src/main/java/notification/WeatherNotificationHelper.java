/*
 * Builds the weather notification lazily, each piece on first use. remoteViewsLazy inflates the
 * notification layout, notificationManagerLazy gets the system manager, and
 * notificationBuilderLazy makes an ongoing builder whose content is that same RemoteViews. update
 * writes the temperature and a city, sky and wind line into the views it is given.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import app.security.AppContextHolder;

import city.CurrentCity;

import com.dang.land.R;
import com.solroto.weather.net.bean.SpringWeatherBean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The persistent notification (id 8888) that shows the current city's weather now.
 */
public final class WeatherNotificationHelper {

    public static final WeatherNotificationHelper INSTANCE = new WeatherNotificationHelper();

    private static final String CHANNEL = "weather_now";

    public static final Lazy<RemoteViews> remoteViewsLazy = LazyKt.lazy(() ->
            new RemoteViews(AppContextHolder.getContext().getPackageName(), R.layout.notification_weather));

    /**
     * On API 26 and later the "weather_now" channel is registered only when this value is first
     * read, so it must be read before a notification on that channel is posted.
     */
    public static final Lazy<NotificationManager> notificationManagerLazy = LazyKt.lazy(() -> {
        Context context = AppContextHolder.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // IMPORTANCE_LOW shows the notification without a sound.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.weather_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    });

    public static final Lazy<Notification.Builder> notificationBuilderLazy = LazyKt.lazy(() -> {
        Context context = AppContextHolder.getContext();
        // Before API 26 the builder has no channel-id constructor, so the channel is used only on
        // 26 and later.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        // setOngoing keeps the user from swiping the notification away. Posting again through this
        // builder shows whatever update last wrote into the shared views.
        return builder.setSmallIcon(R.drawable.weather_notification_icon).setContent(remoteViewsLazy.getValue()).setOngoing(true);
    });

    public void update(RemoteViews views, SpringWeatherBean weather) {
        views.setTextViewText(R.id.notification_temperature, weather.temperature + "°");
        // With no current city the prefix is empty; otherwise the name is followed by two spaces.
        String city = CurrentCity.current == null ? "" : CurrentCity.current.getCityName() + "  ";
        // For example, text "Cloudy", wind_direction "北" and wind_scale 3 give "Cloudy  北风3级"
        // after the city prefix.
        views.setTextViewText(R.id.notification_weather, city + weather.text + "  " + weather.wind_direction + "风" + weather.wind_scale + "级");
    }
}
