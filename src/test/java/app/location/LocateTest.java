package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.security.AppContextHolder;

import io.reactivex.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Locating the device: MiscCallbacks → LocationRestartTask → AMap client → LocationListener. */
@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.application = app;
    }

    private TestObserver<SpringLocationInfo> locate() {
        TestObserver<SpringLocationInfo> observer = CityLocationManager.requestLocation().test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer;
    }

    @Test
    public void locatesTheDistrictOfTheCoordinates() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location device = new Location(LocationManager.GPS_PROVIDER);
        device.setLongitude(116.445);
        device.setLatitude(39.921);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, device);
        TestObserver<SpringLocationInfo> observer = locate();
        observer.assertComplete();
        SpringLocationInfo info = observer.values().get(0);
        assertEquals("110105", info.code);
        assertEquals("北京市", info.city);
        assertEquals("朝阳区", info.district);
        assertEquals(116.445, info.longitude, 0);
        assertTrue(info.detailAddress.contains("朝阳区"));
    }

    @Test
    public void permissionDeniedEndsInError() {
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        TestObserver<SpringLocationInfo> observer = locate();
        observer.assertNoValues();
        observer.assertError(e -> e instanceof IllegalStateException && e.getMessage().contains("errorCode = 12"));
    }
}
