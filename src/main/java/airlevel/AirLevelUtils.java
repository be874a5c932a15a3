package airlevel;

import com.solroto.weather.ui.holder.AirInfo;

/**
 * AQI levels, texts and colours of the air-quality card.
 */
public final class AirLevelUtils {

    public static final AirLevelUtils INSTANCE = new AirLevelUtils();

    private AirLevelUtils() {
    }

    /** Up to 100 good, up to 150 light, up to 200 moderate, above that severe. */
    public static AirInfo getLevel(double aqi) {
        // The bounds are inclusive: 100 is good, 100.5 is light.
        if (aqi <= 100) {
            return AirInfo.LEVEL_YOU;
        } else if (aqi <= 150) {
            return AirInfo.LEVEL_QINGDONG;
        } else if (aqi <= 200) {
            return AirInfo.LEVEL_ZHONGDU;
        }
        // Anything above 200 lands here, and so does NaN, because every comparison with NaN is
        // false.
        return AirInfo.LEVEL_YANZHONG;
    }

    /** The whole number in the text ("57.0" gives 57); 0 when there is none. */
    public static int toIntValue(String value) {
        try {
            // The cast truncates toward zero, so "57.9" gives 57 and "-3.5" gives -3. A null value
            // also gives 0. "1e12" clamps to Integer.MAX_VALUE.
            return (int) Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The level name of the national AQI scale. */
    public static CharSequence getLevelText(double aqi) {
        // The scale has six bands with inclusive upper bounds of 50, 100, 150, 200 and 300.
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        // This covers values above 300, and NaN, which passes every earlier test as false.
        return "严重污染";
    }

    /** Band colour of a pollutant level, 1 (low) to 4 (high). */
    public static int getLevelColor(int level) {
        switch (level) {
            case 1:
                return 0xFF26B99D;
            case 2:
                return 0xFFAEC531;
            case 3:
                return 0xFFD98B6B;
            // Any level other than 1 to 3, including 0 and 5, gets the level-4 colour.
            default:
                return 0xFFBC0F0F;
        }
    }
}
