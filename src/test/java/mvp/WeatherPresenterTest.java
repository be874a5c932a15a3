/*
 * Loads pages through WeatherPresenter and AirQualityPresenter against a local WeatherServer, with
 * MMKV set up and WeatherFetcher pointed at the server before each test. The weather test runs the
 * same LoadFunction path as the fragment, synchronously through blockingFirst. The air-quality
 * test records what the presenter hands its view and polls the main looper until refreshes end.
 * Stopping the server partway through each test checks the cached and failure paths; CurrentCity
 * is static and is cleared afterwards.
 */
package mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import airquality.AirQualityDetailItem;
import airquality.AirQualityPresenter;
import airquality.AirQualityView;

import app.core.AppHelper;

import city.CurrentCity;
import city.WeatherCity;

import com.google.gson.Gson;
import com.solroto.weather.server.WeatherServer;
import com.tencent.mmkv.MMKV;

import daily.DailyChartItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import model.HomeWeatherBean;

import multitype.MultiTypeItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weathercache.WeatherFetcher;

/** The weather and air-quality pages loaded through their presenters from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterTest {

    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        CurrentCity.current = null;
    }

    private static WeatherCity city(String code, String name) {
        WeatherCity city = new WeatherCity();
        city.setCode(code);
        city.cityName = name;
        return city;
    }

    /** The page as WeatherFragmentV2.loadData builds it: the city through LoadFunction. */
    private static List<?> load(WeatherPresenter presenter, WeatherCity city, boolean force) {
        // Observable.just feeds the city into LoadFunction and blockingFirst waits on the calling
        // thread for its first page; force decides whether a cached page may come back.
        return (List<?>) Observable.just(city).flatMap(new LoadFunction(presenter, force)).blockingFirst();
    }

    @Test
    public void weatherPagesDependOnCityAndDate() {
        WeatherCity beijing = city("110101", "东城区");
        CurrentCity.current = beijing;
        // A null view: the load path is driven directly, not through a screen.
        WeatherPresenter presenter = new WeatherPresenter(null, new WeatherModel());
        List<?> page = load(presenter, beijing, true);
        List<?> other = load(new WeatherPresenter(null, new WeatherModel()), city("440305", "南山区"), true);

        assertTrue(page.get(0) instanceof HomeWeatherBean);
        // Serializing both pages to JSON compares their whole content, so different cities must
        // give different pages.
        assertNotEquals(new Gson().toJson(page), new Gson().toJson(other));
        // The 15 days run from yesterday, as the server computes them for today's date.
        DailyChartItem days = (DailyChartItem) page.get(2);
        // Fifteen days with today at index 1, so index 0 is yesterday.
        assertEquals(15, days.days.size());
        assertEquals(Integer.valueOf(1), days.todayIndex);
        assertEquals(WeatherFetcher.today(), new ArrayList<>(days.days).get(1).date);
        assertEquals("东城区", presenter.model.getCachedWeather().address);
        // The weather-now unwrap refreshed the persistent notification.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // 8888 is the id the persistent notification is posted under.
        Notification notification = shadowOf(manager).getNotification(8888);
        assertNotNull(notification);
        // The ongoing flag must be set on the posted notification.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // A load that is not forced, right after a fetch, keeps the page without asking the server.
        server.stop();
        assertSame(page, load(presenter, beijing, false));
    }

    @Test
    public void airQualityPageEndsRefreshByResult() throws Exception {
        CurrentCity.current = city("110101", "东城区");
        RecordingView view = new RecordingView();
        AirQualityPresenter presenter = new AirQualityPresenter(view, new AppHelper());

        // A forced load; its results come back on the main looper, which await drives.
        presenter.loadData(true);
        view.await(1);
        assertEquals("东城区", view.title);
        // The first refresh ended in success, with the title taken from the current city.
        assertEquals(Boolean.TRUE, view.finished.get(0));
        AirQualityDetailItem item = (AirQualityDetailItem) view.pages.get(0).get(0);
        assertNotNull(item.getAirNow().getAqi());

        // With the server stopped, the forced load must end its refresh with false and deliver no
        // new page, so pages stays at one.
        server.stop();
        presenter.loadData(true);
        view.await(2);
        assertEquals(Boolean.FALSE, view.finished.get(1));
        assertEquals(1, view.pages.size());
    }

    /**
     * Records each callback in call order so the test can read them after await.
     */
    private static final class RecordingView implements AirQualityView {

        final List<List<? extends MultiTypeItem>> pages = new ArrayList<>();
        final List<Boolean> finished = new ArrayList<>();
        String title;

        @Override
        public void setPageData(List<? extends MultiTypeItem> list) {
            pages.add(list);
        }

        @Override
        public void finishRefresh(boolean success) {
            finished.add(success);
        }

        @Override
        public void updateTitle(String title) {
            this.title = title;
        }

        /** Runs the main looper until the load has ended count refreshes. */
        void await(int count) throws InterruptedException {
            // Up to 200 rounds of 25 ms, about five seconds, idling the looper each round; the
            // final assertion fails if the count was never reached.
            for (int i = 0; i < 200 && finished.size() < count; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(count, finished.size());
        }
    }
}
