package common;

import city.WeatherCity;

import com.solroto.weather.net.bean.WeatherViewNowParam;

/**
 * App helpers.
 */
public final class AppUtils {

    /** Two lowercase hex digits per byte. */
    public static String toHexString(byte[] bytes) {
        // Two characters per byte: 3 bytes give a 6-character string, and empty input gives "".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits, so byte -1 gives "ff" and not "-1".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** The weather request parameter of the city. */
    public static WeatherViewNowParam toWeatherViewNowParam(WeatherCity city) {
        return new WeatherViewNowParam(city.getAreaCode());
    }
}
