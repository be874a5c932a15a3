package daily;

import com.dang.land.R;
import com.solroto.weather.ui.holder.AirInfo;

/** Icons of the 15-day card. */
public final class DailyIcons {

    /** The icon of a sky code: 0-3 clear, 4-9 cloudy/overcast, 10-19 rain, 20-25 snow. */
    public static int weatherIcon(int code) {
        // Negative codes count as clear too.
        if (code <= 3) {
            return R.drawable.weather_icon_sunny;
        } else if (code <= 9) {
            return R.drawable.weather_icon_cloudy;
        } else if (code <= 19) {
            return R.drawable.weather_icon_rain;
        } else if (code <= 25) {
            return R.drawable.weather_icon_snow;
        }
        // Codes above 25 fall back to the cloudy icon.
        return R.drawable.weather_icon_cloudy;
    }

    /** The level of an AQI: up to 100, up to 150, up to 300, above. */
    public static AirInfo level(double aqi) {
        // Each bound is inclusive: 100 is still the first level, and 100.5 is the second.
        if (aqi <= 100) {
            return AirInfo.LEVEL_YOU;
        } else if (aqi <= 150) {
            return AirInfo.LEVEL_QINGDONG;
        } else if (aqi <= 300) {
            return AirInfo.LEVEL_ZHONGDU;
        }
        return AirInfo.LEVEL_YANZHONG;
    }
}
