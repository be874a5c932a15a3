package utils;

import com.dang.land.R;

import weathericon.WeatherIconUtils;
import weathericon.WeatherType;

/**
 * Icons of the weather alerts, and the weather kind of the weather page's sky code.
 */
public final class WarnIconUtils {

    public static final WarnIconUtils INSTANCE = new WarnIconUtils();

    private WarnIconUtils() {
    }

    /** The icon in the alert's level colour; -1 when the type or level is unknown. */
    public static int getIconRes(String type, String level) {
        // A switch on a null String throws, so nulls return -1 first.
        if (type == null || level == null) {
            return -1;
        }
        // Only these four exact level names match; any other text gives -1.
        switch (level) {
            case "蓝色":
                return R.drawable.alert_warn_blue;
            case "黄色":
                return R.drawable.alert_warn_yellow;
            case "橙色":
                return R.drawable.alert_warn_orange;
            case "红色":
                return R.drawable.alert_warn_red;
            default:
                return -1;
        }
    }

    /** A missing code is an unknown kind. */
    public static WeatherType toWeatherType(Integer code) {
        // Unboxing a null code would throw, so null maps to UNKNOWN first.
        return code == null ? WeatherType.UNKNOWN : WeatherIconUtils.INSTANCE.weatherType(code);
    }
}
