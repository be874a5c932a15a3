/*
 * Receives the AMap location result, stops further locating, and reports to the RxJava emitter
 * held in CityLocationManager.emitter. A result counts as success only when the error code is 0
 * and province, city and district all pass isValidName. On success one SpringLocationInfo is
 * emitted and then the stream completes. Any other result ends the stream with onError, which
 * carries the error code and info. When no emitter is set, nothing is emitted.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import app.common.AppUtils;
import app.core.AppHelper;
import debug.DebugLog;
import analytics.Analytics;
import app.thread.MainThreadHandler;
import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 定位监听器类
 *
 */
public final class LocationListener implements AMapLocationListener {

	public final static LocationListener INSTANCE = new LocationListener();

	@Override
	public final void onLocationChanged(AMapLocation location) {
		CityLocationManager manager = CityLocationManager.INSTANCE;
		// Locating is stopped for every outcome, by queueing StopLocationTask on the main-thread
		// handler rather than calling the client directly here.
		MainThreadHandler.handler.post(StopLocationTask.INSTANCE);
		DebugLog.log("__debug_city_location", "requestLocation, 结束定位");
		if (location.getErrorCode() == 0) {
			boolean result =
					manager.isValidName(location.getProvince()) && manager.isValidName(location.getCity()) && manager.isValidName(location.getDistrict());
			DebugLog.log("__debug_city_location", Intrinsics.stringPlus("checkLocationResult, success = ", result));
			// When the error code is 0 but a name check fails, an analytics event is sent and
			// control then falls through to the failure path below.
			if (!result) {
				Analytics.INSTANCE.event("city_location_mistake_show");
			}
			if (result) {
				DebugLog.log("__debug_city_location", Intrinsics.stringPlus("requestLocation, 定位成功, ", location));
				// The emitter is static shared state and may be null when nobody is subscribed. It
				// is read again before onComplete.
				ObservableEmitter<SpringLocationInfo> emitter = CityLocationManager.emitter;
				if (emitter != null) {
					String cityCode = location.getCityCode();
					String code = cityCode == null ? "" : cityCode;
					double longitude = AppUtils.roundCoordinate(location.getLongitude());
					double latitude = AppUtils.roundCoordinate(location.getLatitude());
					String province = location.getProvince();
					if (province == null) {
						province = "";
					}
					String city = location.getCity();
					if (city == null) {
						city = "";
					}
					String district = location.getDistrict();
					if (district == null) {
						district = "";
					}
					String street = location.getStreet();
					if (street == null) {
						street = "";
					}
					String aoiName = location.getAoiName();
					if (aoiName == null) {
						aoiName = "";
					}
					String poiName = location.getPoiName();
					if (poiName == null) {
						poiName = "";
					}
					String address = location.getAddress();
					if (address == null) {
						address = "";
					}
					// The place name falls back from the AOI name to the POI name and then to the
					// full address. Each null was already turned into an empty string above, and
					// AppHelper.textOrDefault decides when a fallback applies.
					String placeName = AppHelper . textOrDefault(aoiName, new PoiNameResolver(poiName, address));
					// 地点名中不含区县时在前面补上区县
					String detailAddress = !StringsKt.contains(placeName, district, false) ? district + " " + placeName : placeName;
					emitter.onNext(
							new SpringLocationInfo(code, province, city, district, street, detailAddress, longitude, latitude)
					);
				}
				emitter = CityLocationManager.emitter;
				if (emitter == null) {
					return;
				}
				emitter.onComplete();
				return;

			}
		}
		// Reached when the error code is not zero or a name check failed.
		DebugLog.log("__debug_city_location", Intrinsics.stringPlus("requestLocation, 定位失败, ", location));
		ObservableEmitter<SpringLocationInfo> emitter2 = CityLocationManager.emitter;
		if (emitter2 != null) {
			emitter2.onError(
					new IllegalStateException(String.valueOf("\u5b9a\u4f4d\u5931\u8d25, errorCode = " + location.getErrorCode() + ", errorInfo = " + location.getErrorInfo()))
			);
		}
	}
}
