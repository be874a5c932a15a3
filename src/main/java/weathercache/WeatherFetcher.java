package weathercache;

import com.solroto.weather.net.WeatherApi;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.net.bean.WeatherViewNowParam;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The weather server's client, the blocking fetch of the weather now, and the times of the last
 * fetches (kept in MMKV).
 */
public final class WeatherFetcher {

    public static final WeatherFetcher INSTANCE = new WeatherFetcher();

    /**
     * The weather server's address: the system property weather.server, else this machine. Tests
     * and the start command set it to the server they start.
     */
    public static volatile String baseUrl = System.getProperty("weather.server", "http://127.0.0.1:8730/");

    /**
     * The last fetch times persist across launches under this id.
     */
    private static final MMKV CACHE = MMKV.mmkvWithID("weather_cache", 1);
    private static WeatherApi api;
    private static String apiUrl;

    private WeatherFetcher() {
    }

    /**
     * synchronized so api and apiUrl always change together. The client is rebuilt whenever
     * baseUrl changes, as the tests do for each server.
     */
    public static synchronized WeatherApi getApi() {
        // Read once, because baseUrl is volatile and may change during this call.
        String url = baseUrl;
        if (api == null || !url.equals(apiUrl)) {
            // Logs full request and response bodies through HttpLogger.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor(HttpLogger.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
            // Retrofit rejects a base URL whose path does not end in "/".
            api = new Retrofit.Builder().baseUrl(url).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(WeatherApi.class);
            apiUrl = url;
        }
        return api;
    }

    /** Today as the server's date parameter, "yyyy-MM-dd". */
    public static String today() {
        // The date uses the device's default time zone. The fixed locale keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String getCacheKey(WeatherViewNowParam param) {
        // One key per area code, for example "weather_now_110101".
        return "weather_now_" + param.areaCode;
    }

    /** The times of the last fetches, by cache key. */
    public static MMKV getCache() {
        return CACHE;
    }

    /** The weather now of the city, fetched on the calling thread; null when the fetch fails. */
    public static SpringWeatherBean fetch(WeatherViewNowParam param) {
        try {
            // Blocks until the first response, with the local hour from 0 to 23. Any error is
            // caught and gives null, including a null param or an empty stream.
            return getApi().now(param.areaCode, today(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).blockingFirst().getData();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
