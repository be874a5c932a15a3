package app.location;

import com.amap.api.location.AMapLocationClient;

import app.clean.ads.MiscCallbacks;
import app.security.AppContextHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * Locates the device with the AMap client. requestLocation gives one SpringLocationInfo, or an
 * error when locating fails; the client answers on the main thread, the chain goes on on io.
 */
public final class CityLocationManager {

    public static final CityLocationManager INSTANCE = new CityLocationManager();

    /** The emitter of the running request; LocationListener hands it the result. */
    public static ObservableEmitter<SpringLocationInfo> emitter;

    private AMapLocationClient locationClient;

    private CityLocationManager() {
    }

    public static Observable<SpringLocationInfo> requestLocation() {
        // Each subscription runs LOCATION_CALLBACK again on the subscribing thread. Only the
        // downstream work moves to io.
        return Observable.create(MiscCallbacks.LOCATION_CALLBACK).observeOn(Schedulers.io());
    }

    /**
     * It is synchronized so two threads never create two clients.
     */
    public synchronized AMapLocationClient getLocationClient() {
        if (locationClient == null) {
            // AppContextHolder.application must already be set here.
            locationClient = new AMapLocationClient(AppContextHolder.getContext());
            locationClient.setLocationListener(LocationListener.INSTANCE);
        }
        return locationClient;
    }

    /** A place name is valid when it has text. */
    public boolean isValidName(String name) {
        // A name made only of whitespace is invalid.
        return name != null && !name.trim().isEmpty();
    }
}
