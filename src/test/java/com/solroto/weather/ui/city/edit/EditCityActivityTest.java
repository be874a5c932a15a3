/*
 * Drives the edit-cities screen under Robolectric against the real city database. Cities are
 * written with blocking Rx calls and the activity is built with setup(). Each check then polls the
 * main looper through until, because the screen loads asynchronously. The list is read back by
 * laying out the RecyclerView by hand in shown, and the stored rows through saved, so a test can
 * compare what is on screen with what the database holds.
 */
package com.solroto.weather.ui.city.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dang.land.R;
import com.solroto.weather.ui.city.add.AddCityActivity;
import com.solroto.weather.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import city.WeatherCity;
import citydb.CityRepository;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The edit-cities screen, opened with the Intent the home's add button builds, on cities saved in the database. */
@RunWith(RobolectricTestRunner.class)
public class EditCityActivityTest {

    /** The database outlives a test in this process: each test starts and ends with no city. */
    @Before
    @After
    public void clearCities() {
        // blockingFirst waits for the io-thread result, so the table is empty before the test body
        // or the next test touches it.
        CityRepository.INSTANCE.clearAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Runs the main looper until the database work started by the screen has come back. */
    private static <T> T until(T expected, Supplier<T> actual) throws InterruptedException {
        // Polls at most 250 times with a 20 ms sleep, about five seconds, and stops early on a
        // match; each round idles the main looper so results posted back from the io thread are
        // delivered.
        for (int i = 0; i < 250 && !expected.equals(actual.get()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the last observed value instead of failing, so on timeout the caller's
        // assertEquals reports what was actually seen.
        return actual.get();
    }

    private static void save(String... names) {
        List<WeatherCity> cities = new ArrayList<>();
        for (String name : names) {
            WeatherCity city = new WeatherCity();
            // The code joins "10", the number of cities built so far in this call and the name
            // length; for example the second name "上海" gives "1" and length 2, so "1012".
            city.setCode("10" + cities.size() + name.length());
            city.cityName = name;
            cities.add(city);
        }
        CityRepository.INSTANCE.insert(cities).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private static EditCityActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCityActivity.class);
        // setup() takes the activity through create, start and resume, so the screen's load has
        // been started when open returns.
        return Robolectric.buildActivity(EditCityActivity.class, intent).setup().get();
    }

    /** The city names the list shows, in order (the footer row has none). */
    private static List<String> shown(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvCity);
        // Measuring and laying out at a fixed 480 by 2000 pixels makes the RecyclerView create and
        // bind the rows that fit, so its children can be read without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a tvCityName, such as the footer, give null and are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.tvCityName);
            // a removed row stays a child while it animates out, with no position
            if (name != null && list.getChildAdapterPosition(list.getChildAt(i)) != RecyclerView.NO_POSITION) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    private static List<String> saved() {
        List<String> names = new ArrayList<>();
        // Reads the repository directly rather than the screen, so it shows whether an edit has
        // been persisted.
        for (WeatherCity city : CityRepository.INSTANCE.queryAll().subscribeOn(Schedulers.io()).blockingFirst()) {
            names.add(city.getCityName());
        }
        return names;
    }

    @Test
    public void listShowsSavedCitiesAndOpensSettingsAndFeedback() throws Exception {
        save("北京", "上海");
        EditCityActivity activity = open();
        assertEquals(List.of("北京", "上海"), until(List.of("北京", "上海"), () -> shown(activity)));
        // the bottom native ad fills its slot
        FrameLayout ad = activity.findViewById(R.id.flAd);
        // The ad slot gets its child asynchronously, so the count is polled too.
        assertEquals(1, (int) until(1, ad::getChildCount));

        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.tvSettings).performClick();
        // getNextStartedActivity pops started intents in order, so the second call sees only the
        // feedback intent.
        assertEquals(SettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tvFeedback).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void editModeDeletesAndCompleteSaves() throws Exception {
        save("北京", "上海", "广州");
        EditCityActivity activity = open();
        // Waits until all three rows are shown; the result is not asserted here.
        until(3, () -> shown(activity).size());
        View add = activity.findViewById(R.id.tvAddCity);
        View complete = activity.findViewById(R.id.tvComplete);

        activity.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.GONE, add.getVisibility());
        assertEquals(View.VISIBLE, complete.getVisibility());
        // Lays the list out again so the rows rebind in edit mode before the delete icon is read.
        shown(activity);
        RecyclerView list = activity.findViewById(R.id.rvCity);
        // Child 1 is the second row, 上海, given the order the list showed.
        View delete = list.getChildAt(1).findViewById(R.id.ivDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        assertEquals(List.of("北京", "广州"), shown(activity));
        // Deleting changes only the list; the database still holds all three cities until complete
        // is pressed.
        assertEquals(List.of("北京", "上海", "广州"), saved());

        complete.performClick();
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals(View.GONE, complete.getVisibility());
        // The save behind complete runs asynchronously, so the stored list is polled.
        assertEquals(List.of("北京", "广州"), until(List.of("北京", "广州"), EditCityActivityTest::saved));
    }

    @Test
    public void tenthCityIsRefusedAndTheListReloadsAfterAdding() throws Exception {
        save("1", "2", "3", "4", "5", "6", "7", "8");
        EditCityActivity activity = open();
        assertEquals(8, (int) until(8, () -> shown(activity).size()));
        ShadowActivity shadow = shadowOf(activity);

        // eight cities: the add screen opens for its result, and the list reloads when it returns
        activity.findViewById(R.id.tvAddCity).performClick();
        // A launch for result is recorded as a plain started activity as well; popping it here
        // keeps the later assertNull from seeing this launch.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        assertEquals(AddCityActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1001, started.requestCode);
        // The read defaults to true, so false proves the screen put needInit=false in the intent.
        assertEquals(false, started.intent.getBooleanExtra("needInit", true));
        // The ninth city is written before the result arrives, so the reload triggered by
        // RESULT_OK finds nine.
        save("9");
        // receiveResult delivers the result to the activity for the launch matched by this intent,
        // with its request code.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(9, (int) until(9, () -> shown(activity).size()));

        // nine cities: a tenth is refused with the toast
        activity.findViewById(R.id.tvAddCity).performClick();
        // At nine cities the click starts no activity at all.
        assertNull(shadow.getNextStartedActivity());
        assertEquals("最多只能添加9个城市", ShadowToast.getTextOfLatestToast());
    }
}
