package app.clean.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v4.media.OaidListener;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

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
        GMMediation.INSTANCE.setError(0, null);
        AppHelper.provider = null;
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private static Activity launcher() {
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
        launcher();
        assertTrue(logged("analytics", "app_active"));
    }

    @Test
    public void editCityBottomAdFillsAndReportsClick() {
        // The edit-city screen loads its bottom native-template ad when it opens.
        Activity activity = Robolectric.buildActivity(EditCityActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.flAd);

        assertEquals(1, container.getChildCount());
        assertTrue(logged("report", "ad/exposure/edit_city_bottom/0.0/0"));
        container.getChildAt(0).performClick();
        assertTrue(logged("analytics", "edit_city_bottom_click"));
        assertTrue(logged("report", "ad/click/edit_city_bottom/0.0/0"));
    }

    @Test
    public void topFloatShowsOnFillAndHidesOnError() {
        PushAdFrameLayout layout = new PushAdFrameLayout(launcher(), null);
        FloatTopAdHelper helper = new FloatTopAdHelper(layout);

        AdLoader.load("ad_home_top_push", new FloatTopAdCallback(helper));
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(1, layout.getChildCount());

        GMMediation.INSTANCE.setError(40001, "no fill");
        AdLoader.load("ad_home_top_push", new FloatTopAdCallback(helper));
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void pushClickReachesProviderOrIsDropped() {
        Application app = RuntimeEnvironment.getApplication();
        GetuiIntentService service = Robolectric.setupService(GetuiIntentService.class);
        GTNotificationMessage message = new GTNotificationMessage();
        // No provider set: the click is dropped.
        service.onNotificationMessageClicked(app, message);

        List<GTNotificationMessage> clicked = new ArrayList<>();
        AppHelper.provider = (context, msg) -> {
            clicked.add(msg);
            return Unit.INSTANCE;
        };
        service.onNotificationMessageClicked(app, message);
        assertEquals(1, clicked.size());
        assertSame(message, clicked.get(0));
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
        assertEquals(atid, KvStore.INSTANCE.getMmkv().decodeString("atid"));
        MiscCallbacks.AD_CALLBACK.onFinish("other", 2);
        assertEquals("other", KvStore.INSTANCE.getMmkv().decodeString("atid"));
    }

    @Test
    public void oaidGoesToStatistics() {
        // Umeng hands the OAID to the listener; the start gave the statistics their context.
        OaidListener.INSTANCE.onGetOaid("oaid-2");
        assertTrue(logged("StatService", "setOaid oaid-2"));
    }
}
