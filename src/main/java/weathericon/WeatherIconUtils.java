package weathericon;

import airlevel.AirLevelUtils;

import com.dang.land.R;

/**
 * Weather kind of a sky code, and the air-quality icon and level of an AQI value.
 */
public final class WeatherIconUtils {

    public static final WeatherIconUtils INSTANCE = new WeatherIconUtils();

    private WeatherIconUtils() {
    }

    /** Sky codes: 0-3 clear, 4-8 cloudy, 9 overcast, 10-20 rain, 21-25 snow, others unknown. */
    public WeatherType weatherType(int code) {
        // Negative codes and codes above 25 give UNKNOWN.
        if (code >= 0 && code <= 3) {
            return WeatherType.SUNNY;
        } else if (code >= 4 && code <= 8) {
            return WeatherType.CLOUDY;
        } else if (code == 9) {
            return WeatherType.OVERCAST;
        } else if (code >= 10 && code <= 20) {
            return WeatherType.RAIN;
        } else if (code >= 21 && code <= 25) {
            return WeatherType.SNOW;
        }
        return WeatherType.UNKNOWN;
    }

    public int aqiIcon(double aqi) {
        // Bounds are inclusive: 100 is fair and 100.5 is poor. Here 101 to 200 share one icon, and
        // NaN gives the bad icon.
        if (aqi <= 50) {
            return R.mipmap.share_aqi_good;
        } else if (aqi <= 100) {
            return R.mipmap.share_aqi_fair;
        } else if (aqi <= 200) {
            return R.mipmap.share_aqi_poor;
        }
        return R.mipmap.share_aqi_bad;
    }

    public String aqiLevel(double aqi) {
        return AirLevelUtils.getLevelText(aqi).toString();
    }
}
