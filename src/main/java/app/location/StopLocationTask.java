/*
 * Shared Runnable that stops the CityLocationManager location client and prints and swallows any
 * throwable. LocationListener posts it to the main thread after every result.
 */
package app.location;

/**
 * 结束定位任务
 *
 */
public final class StopLocationTask implements Runnable {
	public static final StopLocationTask INSTANCE = new StopLocationTask();

	@Override
	public final void run() {
		try {
			CityLocationManager.INSTANCE.getLocationClient().stopLocation();
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
