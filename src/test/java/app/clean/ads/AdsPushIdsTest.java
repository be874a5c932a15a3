package app.clean.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adload.AdLoader;

import app.core.AppHelper;

import cn.spring.mad.gromore.GMMediation;

import com.dang.land.MainActivity;
import com.dang.land.R;
import com.igexin.sdk.message.GTNotificationMessage;
import com.solroto.push.GetuiIntentService;
import com.solroto.weather.ui.city.edit.EditCityActivity;
import com.solroto.weather.widget.PushAdFrameLayout;

import floatad.FloatTopAdCallback;
import floatad.FloatTopAdHelper;

import identity.KvStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Ads, push and device ids as the app's start sets them up (with the SDK stand-ins).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPushIdsTest {

    @After
    public void tearDown() {
        // Undoes the error set in topFloatShowsOnFillAndHidesOnError, so ads load again in the
        // other tests.
        GMMediation.INSTANCE.setError(0, null);
    }

    private static boolean logged(String tag, String msg) {
        // Needs an exact message match, not a substring.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private static Activity launcher() {
        // setup runs create, start and resume, so the launcher's whole start-up runs.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void appStartSetsUpStorageForegroundAndPushId() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is usable with no set-up of the test's own.
        KvStore.INSTANCE.getMmkv().encode("probe", "1");
        assertEquals("1", KvStore.INSTANCE.getMmkv().decodeString("probe"));
        // Getui handed the registered service its client id, stored for later reads.
        assertNotNull(app.getSharedPreferences("global", Context.MODE_PRIVATE).getString("getui_cid", null));
        // The first screen's start is the cold start, counted as an active use.
        assertFalse(logged("analytics", "app_active"));
        // Nothing earlier in this test may launch an activity, or the event would already be
        // logged.
        launcher();
        assertTrue(logged("analytics", "app_active"));
    }

    @Test
    public void editCityBottomAdFillsAndReportsClick() {
        // The edit-city screen loads its bottom native-template ad when it opens.
        Activity activity = Robolectric.buildActivity(EditCityActivity.class).setup().get();
        // Runs the main-thread work the ad load posted before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.flAd);

        assertEquals(1, container.getChildCount());
        // Exposure is reported when the ad fills, before any click.
        assertTrue(logged("report", "ad/exposure/edit_city_bottom/0.0/0"));
        container.getChildAt(0).performClick();
        assertTrue(logged("analytics", "edit_city_bottom_click"));
        assertTrue(logged("report", "ad/click/edit_city_bottom/0.0/0"));
    }

    @Test
    public void topFloatShowsOnFillAndHidesOnError() {
        // Both loads share one helper, so the error must remove the view the fill added.
        PushAdFrameLayout layout = new PushAdFrameLayout(launcher(), null);
        FloatTopAdHelper helper = new FloatTopAdHelper(layout);

        AdLoader.load("ad_home_top_push", new FloatTopAdCallback(helper));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, layout.getChildCount());

        // From here every load fails until tearDown clears the error.
        GMMediation.INSTANCE.setError(40001, "no fill");
        AdLoader.load("ad_home_top_push", new FloatTopAdCallback(helper));
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void pushClickOpensTheLauncherOrIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        GetuiIntentService service = Robolectric.setupService(GetuiIntentService.class);
        // The app's start registered the click listener: the launcher opens in a new task.
        service.onNotificationMessageClicked(app, new GTNotificationMessage());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // With no listener the click is dropped.
        AppHelper.provider = null;
        service.onNotificationMessageClicked(app, new GTNotificationMessage());
        // Null means nothing was started since the previous getNextStartedActivity, which consumes
        // the intent it returns.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aidFromIdSdkIsStoredAndSynced() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // At start the id SDK answered an AID for the ids the app supplied.
        String atid = KvStore.INSTANCE.getMmkv().decodeString("atid");
        assertNotNull(atid);
        // The id sync runs on IdentityManager's scope.
        for (int i = 0; i < 100 && !logged("__debug_identity", "atid = " + atid); i++) {
            Thread.sleep(20);
        }
        assertTrue(logged("__debug_identity", "atid = " + atid));

        // API 35 gives apps no IMEIs; the OAID comes from the store.
        DeviceIdProvider ids = new DeviceIdProvider(app);
        assertTrue(ids.getIDList().isEmpty());
        assertEquals("", ids.getOaid());
        KvStore.INSTANCE.getMmkv().encode("oaid", "oaid-1");
        assertEquals("oaid-1", ids.getOaid());

        // Result codes above 2 keep the stored AID.
        MiscCallbacks.AD_CALLBACK.onFinish("other", 3);
        // 3 is above 2, so the stored AID stays.
        assertEquals(atid, KvStore.INSTANCE.getMmkv().decodeString("atid"));
        MiscCallbacks.AD_CALLBACK.onFinish("other", 2);
        assertEquals("other", KvStore.INSTANCE.getMmkv().decodeString("atid"));
    }

    @Test
    public void appStartHandsUmengOaidToStatistics() {
        // Umeng's OAID (the stand-in's, made from ANDROID_ID) reached the statistics at start.
        assertTrue(ShadowLog.getLogsForTag("StatService").stream()
                .anyMatch(item -> item.msg.matches("setOaid [0-9a-f-]{36}")));
    }
}
