/*
 * Robolectric tests that build the cooling, software and speed-up screens, let the main looper run
 * their animations, then read their views and the shadow activity manager. setUp registers three
 * running processes, the app's own and two others, and sends a sticky battery broadcast. It also
 * swaps the RxJava IO scheduler for a trampoline so background work runs on the calling thread,
 * and tearDown undoes the swap. The process and runAnimations helpers are static because
 * SuperPowerTest reuses them.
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
import android.widget.TextView;

import com.dang.land.R;
import com.solroto.clean.CleanToolsTest;
import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.activity.PhoneCoolingActivity;
import com.solroto.clean.ui.main.activity.SoftManageActivity;
import com.solroto.clean.ui.main.widget.AccessAnimView;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.Arrays;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Cooling and speed-up run their animations to the end and stop the apps Android reports running.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneToolsTest {

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before any screen touches its store; the folder sits under
        // the app's files directory.
        MMKV.initialize(app, app.getFilesDir() + "/mmkv");
        // Every IO scheduler lookup now returns the trampoline, so work subscribed on IO finishes
        // before the next test line runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The app's own package is listed so the tests can show it is left out, since every
        // expected list and count names only the other two.
        shadowOf(am).setProcesses(Arrays.asList(process(app.getPackageName()), process("com.example.game"), process("com.example.music")));
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // Battery temperature is in tenths of a degree Celsius, so 385 is 38.5 °C, and the cooling
        // screen is expected to show the whole degrees, 38°C.
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 385);
        // Because the broadcast is sticky, a screen that registers for battery changes later still
        // receives this intent at once.
        app.sendStickyBroadcast(battery);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    static ActivityManager.RunningAppProcessInfo process(String name) {
        // The process's package list holds only its own name, and the pid is fixed at 1000.
        return new ActivityManager.RunningAppProcessInfo(name, 1000, new String[]{name});
    }

    static void runAnimations() {
        // Advances the paused main looper's clock by 3 s, running every animation frame and
        // delayed post due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void coolingAnimatesToItsEndAndStopsRunningApps() {
        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        runAnimations();
        // The expected heights come from 160 dp in pixels; at density 1.0 that is 160 px, so the
        // header should end at 80 and the bar at 20.
        int height = (int) (160 * activity.getResources().getDisplayMetrics().density);
        assertEquals(height / 2, activity.findViewById(R.id.cooling_header).getLayoutParams().height);
        assertEquals(height / 8, activity.findViewById(R.id.cooling_bar).getLayoutParams().height);
        assertEquals("38°C", ((TextView) activity.findViewById(R.id.cooling_temp)).getText().toString());
        assertEquals(1f, activity.findViewById(R.id.cooling_state).getAlpha(), 0f);
        assertEquals(360f, ((RadiusTextView) activity.findViewById(R.id.cooling_fan)).rotateAngle, 0f);
        // The names are newline-joined in the order setUp gave them, without the app's own
        // package.
        assertEquals("com.example.game\ncom.example.music", ((TextView) activity.findViewById(R.id.cooling_process)).getText().toString());
        assertEquals("Cooled: 2 apps stopped", ((TextView) activity.findViewById(R.id.cooling_state)).getText().toString());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow keeps only the last package passed to killBackgroundProcesses, so seeing
        // music, the last one listed, shows the stop loop reached the end.
        assertEquals("com.example.music", shadowOf(am).getBackgroundPackage());
    }

    @Test
    public void coolingWithNoOtherAppSaysSo() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces setUp's list so that only the app itself is running.
        shadowOf(am).setProcesses(Arrays.asList(process(app.getPackageName())));
        PhoneCoolingActivity activity = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        runAnimations();
        assertEquals(app.getString(R.string.phone_processes_none), ((TextView) activity.findViewById(R.id.cooling_process)).getText().toString());
    }

    @Test
    public void softwareListsTheInstalledApps() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.versionName = "1.2";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(app.getPackageManager()).installPackage(game);
        SoftManageActivity activity = Robolectric.buildActivity(SoftManageActivity.class, CleanToolsTest.openTool("Software")).setup().get();
        // Runs queued main-looper tasks without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        // Each row shows the package name followed by the version name.
        assertEquals("com.example.game 1.2", ((TextView) activity.findViewById(R.id.soft_list)).getText().toString());
    }

    @Test
    public void speedUpListsRunningAppsThenStopsThemWhileTheBarGrows() {
        DallaLioActivity activity = Robolectric.buildActivity(DallaLioActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView count = activity.findViewById(R.id.speedup_count);
        // Counted before any click: two, because the app's own process is not included.
        assertEquals("2 apps running", count.getText().toString());
        // performClick returns true only when a click listener is attached, so this also checks
        // that the button is wired.
        assertTrue(activity.findViewById(R.id.speedup_start).performClick());
        runAnimations();
        AccessAnimView anim = activity.findViewById(R.id.speedup_anim);
        // At the end the bar fills the whole height of the animation view.
        assertEquals(anim.getHeight(), anim.bar.getLayoutParams().height);
        assertEquals(0xFF20B26B, activity.getWindow().getStatusBarColor());
        assertEquals("Sped up: 2 apps stopped", count.getText().toString());
        // The start button stays disabled once the run is over.
        assertFalse(activity.findViewById(R.id.speedup_start).isEnabled());
    }
}
