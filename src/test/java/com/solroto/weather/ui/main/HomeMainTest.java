/*
 * Exercises the home screen end to end under Robolectric. Before each test a local WeatherServer
 * starts on a free port, WeatherFetcher is pointed at it, two cities are seeded and MainActivity
 * is built. Setup then waits until the first page's list has items. Pages are WeatherFragmentV2
 * instances reached through the ViewPager's HomeMainAdapter, and item scrolls a list position into
 * view before its views are read. Since data arrives from background threads, tests poll the main
 * looper with waitFor, and check ad fills, reports and debug messages through ShadowLog tags.
 * After each test the server stops and the shared CurrentCity is reset.
 */
package com.solroto.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solroto.weather.server.WeatherServer;
import com.solroto.weather.ui.adapter.HomeMainAdapter;
import com.solroto.weather.ui.adapter.MultiTypeAdapter;
import com.solroto.weather.ui.daily.Day15Fragment;
import com.solroto.weather.ui.main.forecast.WeatherForecastActivity;
import com.solroto.weather.ui.main.living.LivingActivity;
import com.solroto.weather.ui.main.weather.WeatherFragmentV2;
import com.solroto.weather.widget.marqueeview.MarqueeView;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.security.AppContextHolder;
import city.CurrentCity;
import city.WeatherCity;
import citydb.CityRepository;
import io.reactivex.schedulers.Schedulers;
import model.LivingIndexBean;
import model.HomeWeatherBean;
import debug.DebugLog;
import voice.VoicePlayer;
import com.solroto.weather.net.bean.SpringWeatherHourlyBean;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import weathercache.WeatherFetcher;

/** The weather home from the launcher, on two saved cities and the weather server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainTest {

    private WeatherServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // MMKV needs its root directory before any code reads stored settings; the app's files
        // directory is used.
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        // Port 0 lets the system pick a free port, and url() gives the address the fetcher must
        // use.
        server = WeatherServer.start(0);
        WeatherFetcher.baseUrl = server.url();
        // The application holder is set before the activity is built, so code that reads it finds
        // the test application.
        AppContextHolder.application = RuntimeEnvironment.getApplication();
        // The table is cleared before seeding because the database outlives a test in this
        // process.
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
        CityRepository.INSTANCE.insert(Arrays.asList(city("110101", "东城区"), city("440305", "南山区")))
                .subscribeOn(Schedulers.io()).blockingFirst();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() returns before the first page has data; waiting here lets every test start from
        // a loaded first page.
        waitFor(() -> pageItems(0) > 0);
    }

    @After
    public void stop() {
        server.stop();
        CurrentCity.current = null;
    }

    private static WeatherCity city(String code, String name) {
        WeatherCity city = new WeatherCity();
        city.setCode(code);
        city.cityName = name;
        return city;
    }

    private static void waitFor(BooleanSupplier done) {
        // Fifteen-second deadline: once it has passed while done is still false, the assertion
        // fails with "timed out".
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling delivers callbacks posted to the main thread, and the sleep gives background
            // threads time to produce them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so callers need not declare a checked
                // exception.
                throw new AssertionError(e);
            }
        }
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.vp);
    }

    private WeatherFragmentV2 page(int index) {
        // getItem returns the fragment at that pager position; the cast requires every page to be
        // a WeatherFragmentV2.
        return (WeatherFragmentV2) ((HomeMainAdapter) pager().getAdapter()).getItem(index);
    }

    private int pageItems(int index) {
        // Returns 0 until the adapter exists, holds that page and the fragment has a view, so
        // waitFor can poll it before the page is built.
        if (pager().getAdapter() == null || pager().getAdapter().getCount() <= index || page(index).getView() == null) {
            return 0;
        }
        RecyclerView list = page(index).getView().findViewById(R.id.weatherFragmentRecyclerview);
        return list.getAdapter().getItemCount();
    }

    private String title() {
        // The title is the marquee's content field, not its drawn text.
        return ((MarqueeView) activity.findViewById(R.id.cityView)).content;
    }

    /** The holder's view of the current page's item at position, scrolled into view. */
    private View item(int position) {
        RecyclerView list = page(pager().getCurrentItem()).getView().findViewById(R.id.weatherFragmentRecyclerview);
        // The scrolled-to position may not be laid out at once, so the holder is awaited before
        // its view is returned.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homeShowsFirstCityAndSwipeShowsSecond() {
        assertEquals(2, pager().getAdapter().getCount());
        waitFor(() -> "东城区".equals(title()));
        assertEquals("东城区", page(0).getShareEntity().address);
        // home card, 24 hours, 15 days, today, life indexes, video
        assertEquals(6, pageItems(0));

        // The title follows the page change asynchronously, hence the wait.
        pager().setCurrentItem(1);
        waitFor(() -> "南山区".equals(title()));
        assertEquals("南山区", page(1).getShareEntity().address);
    }

    @Test
    public void shareSavesThePageCardAsPng() {
        waitFor(() -> page(0).getShareEntity() != null);
        activity.findViewById(R.id.ivShare).performClick();
        // The click shows the dialog through the main looper, so it is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("东城区", ((TextView) dialog.findViewById(R.id.tvAddress)).getText().toString());

        dialog.findViewById(R.id.shareDownload).performClick();
        // listFiles gives null when the img_cl folder under public DCIM does not exist, and
        // exactly one file shows the click saved once.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "img_cl").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    private Dialog openShare() {
        activity.findViewById(R.id.ivShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void shareToWeChatWithoutWeChatToastsAndCloseCloses() {
        waitFor(() -> page(0).getShareEntity() != null);
        // Both WeChat targets are tried, each on a freshly opened dialog because a failed share
        // closes it.
        for (int button : new int[] {R.id.shareCircle, R.id.shareWechat}) {
            Dialog dialog = openShare();
            // Resetting the toast record makes sure the toast read below came from this click.
            ShadowToast.reset();
            dialog.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The toast library puts the text in its own view.
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("您还未安装微信", toast.getText().toString());
            assertFalse(dialog.isShowing());
        }
        Dialog dialog = openShare();
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    private static long homeAdFills() {
        // Counts fill log entries for the home card slot; comparing the count before and after
        // shows whether a new ad was requested.
        return ShadowLog.getLogsForTag("ad_fill").stream().filter(item -> item.msg.equals("home_card_up")).count();
    }

    @Test
    public void homeCardBottomAdFillsReportsClickAndCloses() {
        FrameLayout ad = item(0).findViewById(R.id.adBottom);
        // The filled ad is attached a second after it arrives.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // One child: the filled ad view.
        waitFor(() -> ad.getChildCount() == 1);
        ArrayList<View> views = new ArrayList<>();
        // The "AD" label identifies the ad view, and there must be exactly one.
        ad.findViewsWithText(views, "AD", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, views.size());
        ad.getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("report").stream()
                .anyMatch(item -> item.msg.equals("ad/click/home_card_up/0.0/0")));

        // The ad's own close marks it dismissed: a later bind of the card requests no new ad.
        long fills = homeAdFills();
        views.clear();
        ad.findViewsWithText(views, "×", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        RecyclerView list = page(0).getView().findViewById(R.id.weatherFragmentRecyclerview);
        // A payload change rebinds the first item in place; idling a second lets any new ad
        // request log a fill.
        list.getAdapter().notifyItemChanged(0, "rebind");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // An unchanged count shows the rebind asked for no new ad.
        assertEquals(fills, homeAdFills());
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        RecyclerView list = page(0).getView().findViewById(R.id.weatherFragmentRecyclerview);
        Object before = ((MultiTypeAdapter) list.getAdapter()).allData().iterator().next();
        assertTrue(before instanceof HomeWeatherBean);
        SmartRefreshLayout refresh = page(0).getView().findViewById(R.id.weatherFragmentRefreshlayout);
        // The refresh listener is read by reflection and called directly, which runs the page's
        // refresh without a drag gesture.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        // Compares by identity: the reload must put a new first item in the adapter even if its
        // content is unchanged.
        waitFor(() -> ((MultiTypeAdapter) list.getAdapter()).allData().iterator().next() != before);
        assertNotSame(before, ((MultiTypeAdapter) list.getAdapter()).allData().iterator().next());
    }

    /** The detail date the 15-day tab shows for the day so many days from today. */
    private static String detailDate(int fromToday) {
        // Adds days on the local calendar, so a month end rolls over; fromToday 1 on the 31st of a
        // 31-day month gives the 1st of the next. The Chinese locale gives the weekday name in the
        // screen's language.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA).format(day.getTime());
    }

    @Test
    public void fifteenDaysAndTomorrowSwitchToTheFifteenDayTabOnTheirDay() {
        item(0).findViewById(R.id.seeDay15).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tab index 2 is the 15-day tab, whose fragment is found by the tag "tab2".
        assertEquals(2, activity.getCurrentTab());
        Day15Fragment day15 = (Day15Fragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        assertTrue(day15.isVisible());
        // The detail text fills only after the days load, so it is polled.
        waitFor(() -> ((TextView) day15.getView().findViewById(R.id.tvDetailTemp)).length() > 0);
        assertEquals("东城区", ((TextView) day15.getView().findViewById(R.id.tvCity)).getText().toString());
        TextView date = day15.getView().findViewById(R.id.tvDetailDate);
        assertEquals(detailDate(0), date.getText().toString());

        // The main card's tomorrow chip: the tab, already made, selects tomorrow, and the flag is used up.
        activity.switchTab(0);
        item(0).findViewById(R.id.tomorrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.getCurrentTab());
        waitFor(() -> detailDate(1).equals(date.getText().toString()));
        // The flag is cleared once the tab has used it to select tomorrow.
        assertFalse(DebugLog.selectTomorrow);
    }

    @Test
    public void shareWithNoSavedCityOnlyLogs() {
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
        CurrentCity.current = null;
        // The activity is rebuilt after clearing both the table and CurrentCity, so it starts with
        // no saved city.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.ivShare).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is still the one from before the click, so share opened none; its only
        // effect is the debug log.
        assertSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("__debug_weather_share").stream()
                .anyMatch(item -> item.msg.equals("currentFragment is null")));
    }

    @Test
    public void voiceButtonPlaysTheDaysBroadcast() {
        View card = item(0);
        RecyclerView list = page(0).getView().findViewById(R.id.weatherFragmentRecyclerview);
        // The first adapter item is the home card, whose audioUrl must point at the local server.
        String url = ((HomeWeatherBean) ((MultiTypeAdapter) list.getAdapter()).allData().iterator().next()).audioUrl;
        assertTrue(url.startsWith(server.url()));
        assertEquals(View.VISIBLE, card.findViewById(R.id.groupVoice).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.voice_red_dot).getVisibility());
        // The device's players: the broadcast is two seconds long, and a call in a wrong state errs as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // The media info is keyed by the same data source the player is given, so preparing
        // succeeds with a 2000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        card.findViewById(R.id.ivVoicePlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // VoicePlayer keeps its player in a static field, so its shadow state can be read here.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(VoicePlayer.mediaPlayer).getState());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivVoiceAnima).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.voice_red_dot).getVisibility());

        // Three seconds passes the two-second end, so completion restores the play button and
        // clears isPlaying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ivVoicePlay).getVisibility());
        assertFalse(VoicePlayer.isPlaying);
    }

    @Test
    public void hourStripShowsEachHoursWind() {
        RecyclerView hours = item(1).findViewById(R.id.rvHour);
        waitFor(() -> hours.findViewHolderForAdapterPosition(0) != null);
        View first = hours.findViewHolderForAdapterPosition(0).itemView;
        // The expected hour is fetched from the same server for the same city and date, so it
        // matches what the strip bound.
        SpringWeatherHourlyBean hour = WeatherFetcher.getApi().hourly("110101", WeatherFetcher.today()).blockingFirst().getData().get(0);
        String direction = ((TextView) first.findViewById(R.id.tvWindDirection)).getText().toString();
        String scale = ((TextView) first.findViewById(R.id.tvWindScale)).getText().toString();
        // The text must fit the pattern and equal the server's field plus its suffix; the text
        // itself is the failure message.
        assertTrue(direction, direction.matches("[东南西北]{1,2}风") && direction.equals(hour.wind_direction + "风"));
        assertTrue(scale, scale.matches("\\d+级") && scale.equals(hour.wind_scale + "级"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lifeIndexAndVideoOpenTheirScreensWithTheirData() {
        // Item 4 is the life-index grid; its second entry is the one tapped.
        RecyclerView grid = item(4).findViewById(R.id.rv_living);
        waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent living = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivingActivity.class.getName(), living.getComponent().getClassName());
        // The index extra carries the tapped position; the -1 default exposes a missing extra.
        assertEquals(1, living.getIntExtra("index", -1));
        List<LivingIndexBean> beans = new ArrayList<>((List<LivingIndexBean>) living.getSerializableExtra("list"));
        assertEquals("紫外线", beans.get(1).name);
        // The living screen is built from the very intent the home started, so it must read the
        // index and list from it.
        LivingActivity livingScreen = Robolectric.buildActivity(LivingActivity.class, living).setup().get();
        assertEquals("紫外线", ((TextView) livingScreen.findViewById(R.id.tvTitle)).getText().toString());

        item(5).findViewById(R.id.rl_weather_forecast_thumb).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherForecastActivity.class.getName(), video.getComponent().getClassName());
        WeatherForecastActivity videoScreen = Robolectric.buildActivity(WeatherForecastActivity.class, video).setup().get();
        assertEquals("东城区气象台", ((TextView) videoScreen.findViewById(R.id.tv_forecast_media)).getText().toString());
        // The publish text must begin with today's date string as WeatherFetcher formats it.
        assertTrue(((TextView) videoScreen.findViewById(R.id.tv_forecast_publish)).getText().toString()
                .startsWith(WeatherFetcher.today()));
    }
}
