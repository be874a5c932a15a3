package com.solroto.weather.ui.city.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.security.AppContextHolder;

import city.WeatherCity;

import citydb.CityRepository;

import com.dang.land.R;
import com.solroto.weather.server.WeatherServer;
import com.tencent.mmkv.MMKV;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the background requests and the main-thread results until the list settles. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) ((android.view.ViewGroup) activity.findViewById(R.id.add_city_content)).findViewById(R.id.city_recycle_view);
    }

    private static TextView row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().startsWith(text)) {
                return row;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void addsACityFoundByName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCityActivity.class).putExtra("needInit", false);
        ActivityController<AddCityActivity> controller = Robolectric.buildActivity(AddCityActivity.class, intent).setup();
        AddCityActivity activity = controller.get();
        settle();
        ((EditText) activity.findViewById(R.id.add_city_search)).setText("朝阳");
        settle();
        RecyclerView list = list(activity);
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        row(list, "朝阳区").performClick();
        settle();

        List<WeatherCity> saved = CityRepository.INSTANCE.queryAll().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(1, saved.size());
        assertEquals("110105", saved.get(0).getAreaCode());
        assertEquals("朝阳区", saved.get(0).getCityName());
        assertTrue(saved.get(0).isDefault);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
