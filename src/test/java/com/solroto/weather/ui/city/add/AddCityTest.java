package com.solroto.weather.ui.city.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.security.AppContextHolder;

import city.WeatherCity;

import citydb.CityRepository;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.solroto.weather.ui.adapter.HomeMainAdapter;
import com.solroto.weather.ui.city.edit.EditCityActivity;
import com.solroto.weather.server.SlowProxy;
import com.solroto.weather.server.WeatherServer;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import weathercache.WeatherFetcher;

/** Adding a city from the add-city screen, started as the city editor starts it. */
@RunWith(RobolectricTestRunner.class)
public class AddCityTest {

    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Runs the background requests and the main-thread results until done holds (10 s at most). */
    private static void settle(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The listed row whose text starts with the name, or null. */
    private static TextView row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.city_recycle_view);
        if (list == null) {
            return null;
        }
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().startsWith(name)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void addsACityFoundByName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCityActivity.class).putExtra("needInit", false);
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();
        settle(() -> row(activity, "北京市") != null);
        ((EditText) activity.findViewById(R.id.add_city_search)).setText("朝阳");
        settle(() -> row(activity, "朝阳区") != null);
        row(activity, "朝阳区").performClick();
        settle(activity::isFinishing);

        List<WeatherCity> saved = CityRepository.INSTANCE.queryAll().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, saved.size());
        assertEquals("110105", saved.get(0).getAreaCode());
        assertEquals("朝阳区", saved.get(0).getCityName());
        assertTrue(saved.get(0).isDefault);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * The path: with 东城区 saved, the home's add button, the city editor's add, then choose on the add-city
     * screen and back to the home, which then shows two pages.
     */
    private static ViewPager addFromTheHome(Consumer<AddCityActivity> choose) throws Exception {
        WeatherCity first = new WeatherCity();
        first.setCode("110101");
        first.cityName = "东城区";
        CityRepository.INSTANCE.insert(Collections.singletonList(first)).subscribeOn(Schedulers.io()).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vp);
        settle(() -> pages.getAdapter().getCount() == 1);

        main.findViewById(R.id.ivAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toEdit = shadowOf(main).getNextStartedActivityForResult();
        EditCityActivity edit = Robolectric.buildActivity(EditCityActivity.class, toEdit.intent).setup().get();
        edit.findViewById(R.id.tvAddCity).performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(edit).getNextStartedActivityForResult();
        AddCityActivity add = Robolectric.buildActivity(AddCityActivity.class, toAdd.intent).setup().get();
        settle(() -> row(add, "北京市") != null);
        choose.accept(add);
        settle(add::isFinishing);

        shadowOf(edit).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        edit.findViewById(R.id.ivBack).performClick();
        shadowOf(main).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle(() -> pages.getAdapter().getCount() == 2);
        assertEquals(2, pages.getAdapter().getCount());
        return pages;
    }

    @Test
    public void addsACityFromTheHome() throws Exception {
        addFromTheHome(add -> {
            ((EditText) add.findViewById(R.id.add_city_search)).setText("朝阳");
            settle(() -> row(add, "朝阳区") != null);
            row(add, "朝阳区").performClick();
        });
        List<WeatherCity> saved = CityRepository.INSTANCE.queryAll().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals("朝阳区", saved.get(1).getCityName());
    }

    /** The quick-add page has no located city yet, locates the device near 西湖 and the home shows it first. */
    @Test
    public void locatesTheDeviceFromTheHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((android.app.Application) app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLongitude(120.14);
        device.setLatitude(30.25);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
        ViewPager pages = addFromTheHome(add -> {
            TextView location = add.findViewById(R.id.add_city_location);
            settle(() -> "点击定位当前城市".contentEquals(location.getText()));
            location.performClick();
        });
        WeatherCity located = (WeatherCity) ((HomeMainAdapter) pages.getAdapter()).getItem(0).requireArguments().getSerializable("city");
        assertEquals("330106", located.getAreaCode());
        assertEquals("西湖区", located.getCityName());
        assertTrue(located.isLocation());
    }

    /**
     * From the home, 湖北省 → 武汉市 → back while 武汉市's level answers late: a tap loads its level once, the
     * late answer is not shown, and the level above's row saves that level.
     */
    @Test
    public void backKeepsTheLevelAboveWhenTheLevelBelowAnswersLate() throws Exception {
        SlowProxy proxy = new SlowProxy(server.url(), "parent_code=420100", 1500);
        WeatherFetcher.baseUrl = proxy.url();
        try {
            addFromTheHome(add -> {
                row(add, "湖北省").performClick();
                settle(() -> row(add, "武汉市") != null);
                row(add, "武汉市").performClick();
                settle(() -> proxy.held.get() > 0);
                add.findViewById(R.id.add_city_back).performClick();
                long lateAnswer = System.currentTimeMillis() + 2500;
                settle(() -> System.currentTimeMillis() > lateAnswer);
                assertNull(row(add, "江岸区"));
                assertEquals(1, proxy.held.get());
                row(add, "湖北省").performClick();
            });
            List<WeatherCity> saved = CityRepository.INSTANCE.queryAll().subscribeOn(Schedulers.io()).blockingFirst();
            assertEquals("420000", saved.get(1).getAreaCode());
        } finally {
            proxy.stop();
        }
    }

    @Test
    public void withoutNetworkOpensTheAirplaneModeSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent intent = new Intent(app, AddCityActivity.class).putExtra("needInit", false);
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.airplane_go).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.AIRPLANE_MODE_SETTINGS", started.intent.getAction());
        assertEquals(1356, started.requestCode);
    }
}
