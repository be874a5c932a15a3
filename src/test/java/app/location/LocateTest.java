/*
 * Drives the locating flow end to end under Robolectric against a local WeatherServer. Each test
 * seeds the city store, fixes the device's last known GPS position and opens a screen. It then
 * polls until the UI and the store settle and checks the saved located city. setUp must run first,
 * because it points WeatherFetcher at a fresh server and empties the store. settle, sorted and
 * homeCard are shared polling and reading steps.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.security.AppContextHolder;
import app.weather.CityRequestMapper;
import app.weather.WeatherNowMapper;

import city.WeatherCity;

import citydb.CityRepository;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.solroto.weather.net.bean.SpringWeatherBean;
import com.solroto.weather.server.SlowProxy;
import com.solroto.weather.server.WeatherServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solroto.weather.ui.adapter.HomeMainAdapter;
import com.solroto.weather.ui.adapter.MultiTypeAdapter;
import com.solroto.weather.ui.city.add.AddCityActivity;
import com.solroto.weather.ui.main.weather.WeatherFragmentV2;
import com.solroto.weather.widget.marqueeview.MarqueeView;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import model.HomeWeatherBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import weathercache.WeatherFetcher;

/**
 * Locating the device from the add-city screen and from the weather page: LocationPresenter / loadData →
 * MiscCallbacks → LocationRestartTask → AMap client → LocationListener → WeatherCityHandler kind 1 → the saved
 * located city.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    private Application app;
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // VoicePlayer and WhiteList read their context from AppContextHolder, so it must be the
        // test application before any screen starts.
        AppContextHolder.application = app;
        // WeatherFetcher opens an MMKV instance when its class loads, so MMKV must be initialised
        // before baseUrl is touched.
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        // With port 0 the server picks a free port; url() gives the address to call.
        server = WeatherServer.start(0);
        // getApi rebuilds its Retrofit client whenever baseUrl differs from the address it was
        // built for, so this server takes effect on the next call.
        WeatherFetcher.baseUrl = server.url();
        // Empties the city table so each test starts with only the cities it inserts;
        // blockingFirst waits for the clear to finish on the io thread.
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A located city is also marked selected.
     */
    private static WeatherCity city(String code, String name, boolean located) {
        WeatherCity city = new WeatherCity();
        city.setCode(code);
        city.cityName = name;
        city.location = located;
        city.selected = located;
        return city;
    }

    /**
     * Grants fine location and sets the GPS last known fix that the locate flow resolves.
     * Arguments are longitude first, then latitude.
     */
    private void placeDevice(double longitude, double latitude) {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLongitude(longitude);
        device.setLatitude(latitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
    }

    /**
     * Polls up to 300 times at 50 ms intervals, about 15 s in all, idling the main looper each
     * round so posted UI work runs. On timeout it returns quietly and leaves failure to the
     * caller's assertions.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the stored cities through the app's own query on an io thread. The tests rely on the
     * located city coming first.
     */
    private static List<WeatherCity> sorted() throws Exception {
        return ((Observable<List<WeatherCity>>) CityRequestMapper.QUERY_CITIES.apply(true)).subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The add-city screen once its quick-add page shows the stored located city (or none). */
    private static TextView locationEntry(AddCityActivity activity) throws InterruptedException {
        // Waits until the quick-add page exists and its location entry has text.
        settle(() -> activity.findViewById(R.id.add_city_location) != null
                && ((TextView) activity.findViewById(R.id.add_city_location)).length() > 0);
        return activity.findViewById(R.id.add_city_location);
    }

    private static AddCityActivity addCity() {
        return Robolectric.buildActivity(AddCityActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddCityActivity.class)
                .putExtra("needInit", false)).setup().get();
    }

    @Test
    public void locatingAgainReplacesTheStoredLocatedCity() throws Exception {
        // Only 东城区 is located, and it sorts first. Its id is kept to prove that relocating
        // rewrites the same row instead of adding one.
        CityRepository.INSTANCE.insert(Arrays.asList(city("440305", "南山区", false), city("110101", "东城区", true)))
                .subscribeOn(Schedulers.io()).blockingFirst();
        long id = sorted().get(0).id;
        // Expected to resolve to 330106 西湖区.
        placeDevice(120.14, 30.25);
        AddCityActivity activity = addCity();
        TextView location = locationEntry(activity);
        assertEquals("定位城市：东城区（点击重新定位）", location.getText().toString());

        // Clicking relocates; the screen finishes with RESULT_OK once the city is saved.
        location.performClick();
        settle(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<WeatherCity> cities = sorted();
        // Still two cities, so the located row was replaced rather than added.
        assertEquals(2, cities.size());
        WeatherCity located = cities.get(0);
        assertEquals(id, located.id);
        assertEquals("330106", located.getAreaCode());
        assertEquals("西湖区", located.getCityName());
        assertTrue(located.isLocation() && located.selected);
        // A delta of 0 requires the stored longitude to equal the device's exactly.
        assertEquals(120.14, located.longitude, 0);
    }

    private static HomeWeatherBean homeCard(WeatherFragmentV2 page) {
        // Returns null until the page has a view, a list and adapter data, so it can serve as a
        // settle condition. The first adapter item is taken as the home card.
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.weatherFragmentRecyclerview);
        Collection<?> items = list == null ? null : ((MultiTypeAdapter) list.getAdapter()).allData();
        return items == null ? null : (HomeWeatherBean) items.iterator().next();
    }

    /** A pull on the located city's page locates again, saves the new place and shows its weather. */
    @Test
    public void pullingTheLocatedCitysPageRelocatesIt() throws Exception {
        CityRepository.INSTANCE.insert(Collections.singletonList(city("110101", "东城区", true))).subscribeOn(Schedulers.io()).blockingFirst();
        placeDevice(116.42, 39.93);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vp);
        // A single stored city gives exactly one page.
        settle(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        WeatherFragmentV2 page = (WeatherFragmentV2) ((HomeMainAdapter) pages.getAdapter()).getItem(0);
        settle(() -> homeCard(page) != null);
        // the page's unforced first load (onResume) ends too
        Thread.sleep(1000);
        // Runs what that finished load posted to the main thread before the device moves.
        shadowOf(Looper.getMainLooper()).idle();

        // Moves the device so the pull should resolve to 460105 秀英区.
        placeDevice(110.30, 20.02);
        ((SmartRefreshLayout) page.getView().findViewById(R.id.weatherFragmentRefreshlayout)).autoRefresh();
        // The header's first child holds its text. Polling ends once the text starts with 刷新, and
        // the assertion then demands 刷新成功.
        TextView header = (TextView) ((ViewGroup) page.getView().findViewById(R.id.refreshHeader)).getChildAt(0);
        for (int i = 0; i < 300 && !header.getText().toString().startsWith("刷新"); i++) {
            Thread.sleep(50);
            // idleFor also advances the main looper clock by 100 ms, so the header's delayed steps
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("刷新成功", header.getText().toString());
        assertEquals("460105", sorted().get(0).getAreaCode());
        // Fetches the new place's weather straight from the server, mapped the same way, to
        // compare with the card.
        SpringWeatherBean there = (SpringWeatherBean) WeatherFetcher.getApi().now("460105", WeatherFetcher.today(),
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).map(WeatherNowMapper.WEATHER_NOW).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(there.temperature, homeCard(page).temperature);
        assertEquals("秀英区", ((MarqueeView) main.findViewById(R.id.cityView)).content);
    }

    /** At start the page's unforced load of the stored place answers after the relocated one and is not shown. */
    @Test
    public void theLocatedCitysPageAtStartShowsTheRelocatedPlace() throws Exception {
        // Two cities, with located 东城区 sorting first.
        CityRepository.INSTANCE.insert(Arrays.asList(city("440305", "南山区", false), city("110101", "东城区", true)))
                .subscribeOn(Schedulers.io()).blockingFirst();
        placeDevice(110.30, 20.02);
        // Requests whose URL contains 110101's now query are delayed by 2000 ms.
        SlowProxy proxy = new SlowProxy(server.url(), "now?code=110101&", 2000);
        // All API calls now go through the proxy, because getApi rebuilds for the changed address.
        WeatherFetcher.baseUrl = proxy.url();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewPager pages = main.findViewById(R.id.vp);
            // One page per stored city.
            settle(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
            WeatherFragmentV2 page = (WeatherFragmentV2) ((HomeMainAdapter) pages.getAdapter()).getItem(0);
            // until the page's unforced load (onResume) has ended too
            settle(() -> ShadowLog.getLogsForTag("__debug_weather_presenter").stream()
                    .anyMatch(log -> log.msg.contains("结束, forceRefresh = false")));
            assertEquals("460105", sorted().get(0).getAreaCode());
            assertEquals("秀英区", ((MarqueeView) main.findViewById(R.id.cityView)).content);
            // The card's audio URL must carry 460105, so the late 110101 answer did not overwrite
            // it. The URL is the failure message.
            assertTrue(homeCard(page).audioUrl, homeCard(page).audioUrl.contains("/460105/"));
        } finally {
            // Stops the proxy even when an assertion fails; the server itself stops in tearDown.
            proxy.stop();
        }
    }

    @Test
    public void permissionDeniedShowsTheLocationError() throws Exception {
        // Denying both location permissions makes locating fail.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        AddCityActivity activity = addCity();
        TextView location = locationEntry(activity);
        // With no stored located city, the entry shows the prompt.
        assertEquals("点击定位当前城市", location.getText().toString());
        location.performClick();
        settle(() -> "定位失败，点击重试".contentEquals(location.getText()));
        assertEquals("定位失败，点击重试", location.getText().toString());
        // The entry stays clickable for a retry, the screen stays open and no city is saved.
        assertTrue(location.isEnabled());
        assertFalse(activity.isFinishing());
        assertTrue(sorted().isEmpty());
    }
}
