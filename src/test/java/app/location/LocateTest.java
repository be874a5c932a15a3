package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.clean.handler.WeatherCityHandler;
import app.security.AppContextHolder;
import app.weather.CityRequestMapper;

import city.WeatherCity;

import citydb.CityRepository;

import citylocation.LocationPresenter;
import citylocation.LocationView;

import com.solroto.weather.server.WeatherServer;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import model.HomeWeatherBean;

import mvp.LoadFunction;
import mvp.WeatherModel;
import mvp.WeatherPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weathercache.WeatherFetcher;

/**
 * Locating the device: LocationPresenter → MiscCallbacks → LocationRestartTask → AMap client →
 * LocationListener → WeatherCityHandler kind 1 → the saved located city.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    private Application app;
    private WeatherServer server;
    private final RecordingView view = new RecordingView();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.application = app;
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static WeatherCity city(String code, String name, boolean selected) {
        WeatherCity city = new WeatherCity();
        city.setCode(code);
        city.cityName = name;
        city.selected = selected;
        return city;
    }

    private void locate() throws InterruptedException {
        new LocationPresenter(view).requestLocation();
        for (int i = 0; i < 400 && view.success == null && !view.error; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void locatedCityIsSavedAfterTheSelectedOneWithItsWeather() throws Exception {
        CityRepository.INSTANCE.insert(Arrays.asList(city("440305", "南山区", false), city("110101", "东城区", true)))
                .subscribeOn(Schedulers.io()).blockingFirst();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLongitude(116.445);
        device.setLatitude(39.921);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);

        locate();
        WeatherCity located = view.success;
        assertEquals("110105", located.getAreaCode());
        assertEquals("朝阳区", located.district);
        assertEquals(116.445, located.longitude, 0);
        List<WeatherCity> sorted = ((Observable<List<WeatherCity>>) CityRequestMapper.QUERY_CITIES.apply(true))
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(3, sorted.size());
        assertEquals("110101", sorted.get(0).getAreaCode());
        assertEquals("110105", sorted.get(1).getAreaCode());
        assertTrue(sorted.get(1).isLocation());

        // A refresh of the located city's page locates again and loads its weather.
        TestObserver<Object> page = CityLocationManager.requestLocation().map(new WeatherCityHandler(sorted.get(1), 1))
                .observeOn(Schedulers.io()).flatMap(new LoadFunction(new WeatherPresenter(null, new WeatherModel()), true)).test();
        for (int i = 0; i < 400 && page.valueCount() == 0 && page.errorCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.assertNoErrors();
        assertTrue(((List<?>) page.values().get(0)).get(0) instanceof HomeWeatherBean);
    }

    @Test
    public void permissionDeniedShowsTheLocationError() throws Exception {
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        locate();
        assertTrue(view.error);
        assertNull(view.success);
    }

    private static final class RecordingView implements LocationView {
        WeatherCity success;
        boolean error;

        @Override
        public void hideLocationLoading() {
        }

        @Override
        public void showLocationSuccess(WeatherCity city) {
            success = city;
        }

        @Override
        public void showLocationError() {
            error = true;
        }

        @Override
        public void showLocationLoading() {
        }
    }
}
