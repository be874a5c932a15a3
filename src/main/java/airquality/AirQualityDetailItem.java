/*
 * Holds one air-quality response as a list item of the air-quality page; AppHelper.loadAirQuality
 * makes one per load, and its field never changes.
 */
package airquality;

import com.solroto.weather.net.bean.SpringWeatherAirNowBean;

import multitype.MultiTypeItem;

/**
 * The AQI card of the air-quality page.
 */
public final class AirQualityDetailItem implements MultiTypeItem {

    private final SpringWeatherAirNowBean airNow;

    public AirQualityDetailItem(SpringWeatherAirNowBean airNow) {
        this.airNow = airNow;
    }

    public SpringWeatherAirNowBean getAirNow() {
        return airNow;
    }
}
