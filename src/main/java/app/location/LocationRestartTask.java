/*
 * Runnable with two shared instances. RESTART_LOCATION stops the CityLocationManager location
 * client and then starts it again. NOOP, like any other type value, does nothing.
 */
package app.location;

/**
 * 定位任务重启
 *
 */
public final class LocationRestartTask implements Runnable {

	public static final LocationRestartTask RESTART_LOCATION = new LocationRestartTask(0);
	public static final LocationRestartTask NOOP = new LocationRestartTask(1);
	public final int type;

	@Override
	public final void run() {
		switch (this.type) {
			case 0:
				// Any throwable from the client is printed and swallowed, so it never escapes
				// run() onto the thread running the task.
				try {
					CityLocationManager current = CityLocationManager.INSTANCE;
					current.getLocationClient().stopLocation();
					current.getLocationClient().startLocation();
				} catch (Throwable th) {
					th.printStackTrace();
				}
				return;
			default:
				return;
		}
	}

	public LocationRestartTask(int type) {
		this.type = type;
	}
}
