package weather;

import com.dang.land.R;

/** Texts and icons of the home weather card. */
public final class HomeCardUtils {

    /** The temperature with its degree sign; "--" when there is none. */
    public static CharSequence tempText(String temperature) {
        // A null or empty temperature gives "--", and "12" gives "12°".
        return temperature == null || temperature.isEmpty() ? "--" : temperature + "°";
    }

    /** The air-quality chip's icon: green up to 100, orange up to 150, red up to 300, purple above. */
    public static int icon(double aqi) {
        // Every level not named below, including any added later, gets the last icon.
        switch (daily.DailyIcons.level(aqi)) {
            case LEVEL_YOU:
                return R.mipmap.icon_day_air_you;
            case LEVEL_QINGDONG:
                return R.mipmap.icon_day_air_qingdong;
            case LEVEL_ZHONGDU:
                return R.mipmap.icon_day_air_zhongdu;
            default:
                return R.mipmap.icon_day_air_yanzhong;
        }
    }

    /** The air quality in words: 优 and 良 up to 100, then 轻度, 中度, 重度 and 严重 (the common AQI bands). */
    public static String desc(double aqi) {
        // Bounds are inclusive: 50 is 优, 50.5 is 良 and 300 is 重度. NaN fails every test and reads
        // 严重.
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度";
        } else if (aqi <= 200) {
            return "中度";
        } else if (aqi <= 300) {
            return "重度";
        }
        return "严重";
    }

    public static int dayIcon(int skycon) {
        return daily.DailyIcons.weatherIcon(skycon);
    }
}
