package utils;

import weathericon.WeatherIconUtils;
import weathericon.WeatherType;

/**
 * Weather kind of the weather page's sky code.
 */
public final class WarnIconUtils {

    public static final WarnIconUtils INSTANCE = new WarnIconUtils();

    private WarnIconUtils() {
    }

    /** A missing code is an unknown kind. */
    public static WeatherType toWeatherType(Integer code) {
        return code == null ? WeatherType.UNKNOWN : WeatherIconUtils.INSTANCE.weatherType(code);
    }
}
