/*
 * Robolectric tests for the super power saving screens: battery optimization progress, the
 * saving-now run, the settings switches and the white list. setUp hands RxJava a TestScheduler for
 * every computation scheduler, so timed emissions only happen when a test advances that clock. It
 * also sends a sticky battery broadcast whose values the main screen formats. Most screens are
 * reached by clicking a button, taking the intent the activity tried to start and building the
 * target activity from it, because Robolectric does not launch activities on its own.
 */
package com.solroto.clean.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dang.land.R;
import com.solroto.clean.ui.battery.fragment.BatteryOptimizeFragment;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperPowerMessageActivity;
import com.solroto.clean.ui.main.activity.PhoneSuperSavingNowActivity;
import com.solroto.clean.ui.main.activity.WhiteListSettingActivity;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import whitelist.WhiteList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Super power saving from its screen: the battery optimization ticks to its end, saving now stops
 * the running apps, the settings switches and the white list persist.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperPowerTest {

    Application app;
    /**
     * Virtual clock that only moves on advanceTimeBy, which lets a test stop the optimization at
     * an exact tick count.
     */
    final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        // Every request for the computation scheduler gets the same virtual clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Level 42 on scale 100 is shown as 42%.
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 42);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Tenths of a degree: 315 becomes 31.5°C.
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        // Millivolts: 3850 becomes 3.85 V.
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 3850);
        battery.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendStickyBroadcast(battery);
    }

    @After
    public void tearDown() {
        // Removes the scheduler handler so later tests get real computation schedulers.
        RxJavaPlugins.reset();
    }

    @Test
    public void batteryOptimizationTicksToItsEnd() {
        PhoneSuperPowerActivity activity = Robolectric.buildActivity(PhoneSuperPowerActivity.class).setup().get();
        assertEquals("Battery 42% 31.5°C 3.85 V charging", ((TextView) activity.findViewById(R.id.battery_info)).getText().toString());
        activity.findViewById(R.id.battery_optimize).performClick();
        // Runs main-looper work queued by the click before the progress view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        TextView progress = activity.findViewById(R.id.battery_progress);
        // After 50 tick periods the text reads 49%, one less than the number of periods elapsed.
        clock.advanceTimeBy(50 * BatteryOptimizeFragment.TICK_MS, TimeUnit.MILLISECONDS);
        // Advancing the clock emits on the test scheduler, and idling then delivers any view
        // updates those emissions posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Optimizing 49%", progress.getText().toString());
        // 60 more periods, 110 in all, carry the progress past its end.
        clock.advanceTimeBy(60 * BatteryOptimizeFragment.TICK_MS, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Battery optimized", progress.getText().toString());
    }

    @Test
    public void savingNowStopsTheRunningAppsWhenItsAnimationEnds() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Only one app besides this one is running, so exactly one should be stopped.
        shadowOf(am).setProcesses(Arrays.asList(PhoneToolsTest.process(app.getPackageName()), PhoneToolsTest.process("com.example.video")));
        PhoneSuperPowerActivity activity = Robolectric.buildActivity(PhoneSuperPowerActivity.class).setup().get();
        activity.findViewById(R.id.super_power_start).performClick();
        // Pops the intent the click tried to start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneSuperSavingNowActivity.class.getName(), started.getComponent().getClassName());
        PhoneSuperSavingNowActivity saving = Robolectric.buildActivity(PhoneSuperSavingNowActivity.class, started).setup().get();
        TextView state = saving.findViewById(R.id.saving_state);
        // 3 s of looper time lets the saving animation finish, and the apps are stopped only when
        // it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("com.example.video", ((TextView) saving.findViewById(R.id.saving_list)).getText().toString());
        // The count excludes the app's own process: one stopped.
        assertEquals("Saved: 1 apps stopped", state.getText().toString());
        assertEquals("com.example.video", shadowOf(am).getBackgroundPackage());
        // At the end the animation's bar has shrunk to zero height.
        assertEquals(0, ((com.solroto.clean.ui.main.widget.CleanAnimView) saving.findViewById(R.id.saving_anim)).bar.getLayoutParams().height);
    }

    @Test
    public void superPowerSwitchesPersist() {
        PhoneSuperPowerActivity activity = Robolectric.buildActivity(PhoneSuperPowerActivity.class).setup().get();
        activity.findViewById(R.id.super_power_settings).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        PhoneSuperPowerMessageActivity settings = Robolectric.buildActivity(PhoneSuperPowerMessageActivity.class, started).setup().get();
        // Each click flips its switch; message is clicked twice so it ends where it began, off.
        settings.findViewById(R.id.super_power_on).performClick();
        settings.findViewById(R.id.super_power_auto).performClick();
        settings.findViewById(R.id.super_power_message).performClick();
        settings.findViewById(R.id.super_power_message).performClick();
        // A second instance built from the same intent has to read the switch states back from
        // storage, so these checks prove they persisted.
        PhoneSuperPowerMessageActivity again = Robolectric.buildActivity(PhoneSuperPowerMessageActivity.class, started).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.super_power_on)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.super_power_auto)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.super_power_message)).isChecked());
        // The auto switch is stored under the key super_power_auto in the store this activity
        // exposes.
        assertTrue(PhoneSuperPowerMessageActivity.store().decodeBool("super_power_auto", false));
    }

    @Test
    public void whiteListSwitchChangesWhatTheScanSkips() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // The single package installed here gives the white list its one row.
        shadowOf(app.getPackageManager()).installPackage(game);
        WhiteListSettingActivity activity = Robolectric.buildActivity(WhiteListSettingActivity.class).setup().get();
        LinearLayout rows = activity.findViewById(R.id.white_list_rows);
        assertEquals(1, rows.getChildCount());
        // Each row is a horizontal layout whose second child is the switch.
        SwitchButton button = (SwitchButton) ((LinearLayout) rows.getChildAt(0)).getChildAt(1);
        button.performClick();
        // One click adds the package to the white list and a second click removes it again.
        assertEquals(Collections.singleton("com.example.game"), WhiteList.getPackages());
        button.performClick();
        assertTrue(WhiteList.getPackages().isEmpty());
    }
}
