package com.solroto.weather.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import airlevel.AirPollutant;

import citydb.CityRepository;

import city.CurrentCity;
import city.WeatherCity;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.solroto.weather.net.bean.SpringCityBean;
import com.solroto.weather.net.bean.SpringWeatherAirNowBean;
import com.solroto.weather.net.bean.SpringWeatherAlarmsBean;
import com.solroto.weather.server.WeatherServer;
import com.solroto.weather.ui.air.AirQualityActivity;
import com.solroto.weather.ui.main.warn.AlertDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import common.AppStorage;

import entity.WarnWeatherPushEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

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

/** The air-quality screen and the alert screen, started with the Intents the home card builds. */
@RunWith(RobolectricTestRunner.class)
public class AirAndAlertScreensTest {

    private WeatherServer server;

    @Before
    public void startServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // MMKV must be initialised before any instance is used. Its files go under the test app's
        // files folder.
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
        // CurrentCity.current is static and would otherwise carry over into the next test.
        CurrentCity.current = null;
        // Runs the clear on an io thread and waits for it to finish, so the next test starts with
        // no saved city.
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** From the app's start with one saved city: the home card's AQI chip opens the air screen. */
    private Activity openAirScreen() throws InterruptedException {
        WeatherCity city = new WeatherCity();
        city.setCode("110101");
        city.cityName = "东城区";
        // Clearing first makes the inserted city the only saved one.
        CurrentCity.current = null;
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
        CityRepository.INSTANCE.insert(Collections.singletonList(city)).subscribeOn(Schedulers.io()).blockingFirst();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View chip = null;
        // Polls for up to 300 × 25 ms, about 7.5 s. The sleep lets background loading finish, and
        // idle runs the main-thread work it posted. If the chip never appears, the click below
        // fails on null.
        for (int i = 0; i < 300 && chip == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            chip = main.findViewById(R.id.airQuality);
        }
        chip.performClick();
        // Robolectric records the Intent instead of starting the activity, so the screen is built
        // from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AirQualityActivity.class.getName(), started.getComponent().getClassName());
        AirQualityActivity activity = Robolectric.buildActivity(AirQualityActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Up to 200 × 25 ms, about 5 s, for the list to get its row.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getChildCount());
        return activity;
    }

    @Test
    public void airScreenShowsTheServersAirForTheCurrentCity() throws Exception {
        Activity screen = openAirScreen();
        // The expected values come from the server itself, for the same city and day the screen
        // asks for.
        SpringWeatherAirNowBean air = WeatherFetcher.getApi().airNow("110101", WeatherFetcher.today())
                .blockingFirst().getData();

        assertEquals("东城区", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivBack).getVisibility());
        // The AQI is shown as an integer: it is parsed as a double and truncated, so "57.8" shows
        // as 57.
        assertEquals(String.valueOf((int) Double.parseDouble(air.getAqi())),
                ((TextView) screen.findViewById(R.id.tvQualityValue)).getText().toString());
        // The tile's value follows a newline after its label.
        assertTrue(((TextView) screen.findViewById(R.id.airPm10)).getText().toString()
                .endsWith("\n" + (int) Double.parseDouble(air.getPm10())));

        // A pull reloads the page for the city current now.
        CurrentCity.current.cityName = "东城";
        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // idleFor moves the looper clock 50 ms per round, up to 100 rounds. This also runs the
        // delayed posts the refresh needs.
        for (int i = 0; i < 100 && !"东城".equals(((TextView) screen.findViewById(R.id.tvTitle)).getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("东城", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pollutantTileOpensAndClosesItsDialog() throws Exception {
        Activity screen = openAirScreen();

        screen.findViewById(R.id.airSo2).performClick();
        // getLatestDialog returns the dialog shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AirPollutant.SO2.getTitle(), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(AirPollutant.SO2.getDetail(), ((TextView) dialog.findViewById(R.id.tvDetail)).getText().toString());

        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    private static SpringWeatherAlarmsBean alarm(String id, String type, String level) {
        SpringWeatherAlarmsBean bean = new SpringWeatherAlarmsBean();
        bean.alarm_id = id;
        bean.type = type;
        bean.level = level;
        // The text before 发布 in the title is the source the alert screen shows.
        bean.title = "东城区气象台发布" + type + level + "预警";
        bean.description = "东城区将出现" + type + "，请注意防范。";
        // The screen shows pub_date without its year.
        bean.pub_date = "2026-06-15 07:00";
        return bean;
    }

    /** The card's unread count: alerts whose id is not marked read in the store. */
    private static int unread(List<SpringWeatherAlarmsBean> alarms) {
        int count = 0;
        for (SpringWeatherAlarmsBean bean : alarms) {
            // An id never stored reads as false, so it counts as unread.
            count += AppStorage.mmkv.getBoolean(bean.alarm_id, false) ? 0 : 1;
        }
        return count;
    }

    @Test
    public void alertScreenOpensOnTheTappedAlertAndMarksOnlyShownOnesRead() {
        List<SpringWeatherAlarmsBean> alarms = Arrays.asList(alarm("a-rain", "暴雨", "蓝色"), alarm("a-heat", "高温", "橙色"));
        // An ArrayList rather than a List, so that putExtra takes it as a Serializable.
        ArrayList<WarnWeatherPushEntity> entities = new ArrayList<>();
        for (SpringWeatherAlarmsBean bean : alarms) {
            entities.add(bean.toWarnWeatherPushEntity());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertDetailActivity.class)
                .putExtra("currentItem", 1).putExtra("warnWeatherPushEntities", entities);
        assertEquals(2, unread(alarms));

        AlertDetailActivity activity = Robolectric.buildActivity(AlertDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The currentItem extra 1 opens the second alert.
        assertEquals(1, activity.alertWarnDetailPager.getCurrentItem());
        // Only the resumed fragment is the page on screen. The pager also creates the neighbouring
        // page.
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get().getView();
        assertEquals("高温橙色预警", ((TextView) page.findViewById(R.id.tvAlertWarnDetailTitle)).getText().toString());
        assertEquals("预警来源：东城区气象台", ((TextView) page.findViewById(R.id.tvAlertWarnDetailSource)).getText().toString());
        assertEquals("06-15 07:00发布", ((TextView) page.findViewById(R.id.tvAlertWarnReleaseTime)).getText().toString());
        RecyclerView guide = page.findViewById(R.id.guide_recyclerview);
        assertTrue(guide.getAdapter().getItemCount() > 0);
        assertEquals(3, page.<RecyclerView>findViewById(R.id.grade_recyclerview).getAdapter().getItemCount());
        // Only the alert shown is read; its neighbour page was built but not resumed.
        assertTrue(AppStorage.mmkv.getBoolean("a-heat", false));
        assertFalse(AppStorage.mmkv.getBoolean("a-rain", false));
        assertEquals(1, unread(alarms));

        LinearLayout tabs = activity.findViewById(R.id.alertWarnTabs);
        assertEquals("暴雨预警", ((TextView) tabs.getChildAt(0)).getText().toString());
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs shows the first alert, which marks it read, so no alert is left unread.
        assertEquals(0, activity.alertWarnDetailPager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());
        assertEquals(0, unread(alarms));
    }

    @Test
    public void alertWithoutTypeShowsItsTextWithoutAdviceOrGrades() {
        SpringWeatherAlarmsBean bean = alarm("a-none", "暴雨", "蓝色");
        // The type is cleared after alarm() has already put it into the title and description.
        bean.type = null;
        ArrayList<WarnWeatherPushEntity> entities = new ArrayList<>(Collections.singletonList(bean.toWarnWeatherPushEntity()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertDetailActivity.class)
                .putExtra("currentItem", 0).putExtra("warnWeatherPushEntities", entities);

        AlertDetailActivity activity = Robolectric.buildActivity(AlertDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With a single alert there is only one fragment.
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(bean.description, ((TextView) page.findViewById(R.id.tvAlertWarnDetailContent)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.llGuide).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llGrade).getVisibility());
        assertTrue(AppStorage.mmkv.getBoolean("a-none", false));
    }

    /** The first area of the server's city list whose alerts today are wanted. */
    private static SpringCityBean areaWithAlarms(String parentCode, Predicate<List<SpringWeatherAlarmsBean>> wanted) {
        // Depth-first through the city tree from the top level (null parent); each area is tested
        // before its children. Every area visited costs two requests.
        for (SpringCityBean area : WeatherFetcher.getApi().cityList(parentCode).blockingFirst().getData()) {
            if (wanted.test(WeatherFetcher.getApi().alarms(area.code, WeatherFetcher.today()).blockingFirst().getData())) {
                return area;
            }
            SpringCityBean child = areaWithAlarms(area.code, wanted);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The app started with the area as its one saved city, once its card shows the alerts. */
    private static Activity home(SpringCityBean area) throws InterruptedException {
        WeatherCity city = new WeatherCity();
        city.setCode(area.code);
        city.cityName = area.name;
        CurrentCity.current = null;
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
        CityRepository.INSTANCE.insert(Collections.singletonList(city)).subscribeOn(Schedulers.io()).blockingFirst();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewFlipper flipper = null;
        // Waits until the flipper exists and holds its alerts. After 300 tries it returns anyway,
        // and the asserts that follow fail.
        for (int i = 0; i < 300 && (flipper == null || flipper.getChildCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            flipper = main.findViewById(R.id.alarmViewFlipper);
        }
        return main;
    }

    @Test
    public void homeCardAlertOpensAlertScreenAndReturnsWithFewerUnread() throws Exception {
        // The alerts follow today's weather: the first area with two today, else one.
        SpringCityBean area = areaWithAlarms(null, alarms -> alarms.size() >= 2);
        // If no area has even one alert, area stays null and home() fails on it.
        if (area == null) {
            area = areaWithAlarms(null, alarms -> alarms.size() >= 1);
        }
        Activity main = home(area);
        ViewFlipper flipper = main.findViewById(R.id.alarmViewFlipper);
        int alerts = flipper.getChildCount();
        TextView count = main.findViewById(R.id.tvAlarmCount);
        int unreadBefore = Integer.parseInt(count.getText().toString());

        // Tap the alert the card shows last.
        flipper.setDisplayedChild(alerts - 1);
        flipper.getCurrentView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card starts the alert screen for a result. receiveResult below hands that result
        // back by hand.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AlertDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        AlertDetailActivity screen = Robolectric.buildActivity(AlertDetailActivity.class, started.intent).setup().get();
        assertEquals(alerts - 1, screen.alertWarnDetailPager.getCurrentItem());
        LinearLayout tabs = screen.findViewById(R.id.alertWarnTabs);
        assertTrue(tabs.getChildAt(alerts - 1).isSelected());
        // The tab step needs a second alert.
        if (alerts > 1) {
            tabs.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, screen.alertWarnDetailPager.getCurrentItem());
            assertTrue(tabs.getChildAt(0).isSelected());
        }

        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
        // The screen's result code and Intent go back to main, which binds the card again.
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The card is bound again, into a new view.
        count = main.findViewById(R.id.tvAlarmCount);
        // Each page shown marks its alert read (here the tapped one and the other tab's).
        assertEquals(String.valueOf(unreadBefore - Math.min(alerts, 2)), count.getText().toString());
    }

    @Test
    public void typhoonChipOpensTheAlertScreenOnTheTyphoon() throws Exception {
        // Each day's typhoon strikes one coastal province.
        SpringCityBean area = areaWithAlarms(null, alarms -> alarms.stream().anyMatch(alarm -> "台风".equals(alarm.type)));
        SpringWeatherAlarmsBean typhoon = WeatherFetcher.getApi().alarms(area.code, WeatherFetcher.today()).blockingFirst()
                .getData().stream().filter(alarm -> "台风".equals(alarm.type)).findFirst().get();
        Activity main = home(area);
        View chip = main.findViewById(R.id.typhoon);
        assertEquals(View.VISIBLE, chip.getVisibility());
        chip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        AlertDetailActivity screen = Robolectric.buildActivity(AlertDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The typhoon chip opens the screen with the typhoon alert alone.
        assertEquals(1, screen.alertWarnDetailPager.getAdapter().getCount());
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed()).findFirst().get().getView();
        assertEquals("台风" + typhoon.level + "预警", ((TextView) page.findViewById(R.id.tvAlertWarnDetailTitle)).getText().toString());
    }
}
