package util;

import app.location.SpringLocationInfo;

import cn.solroto.api.model.HeaderBean;

/**
 * Conversions of the location flow.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** The located place as the request header keeps it. */
    public static HeaderBean.Location toHeaderLocation(SpringLocationInfo info) {
        // A new object on each call; info must be non-null or the field reads throw.
        HeaderBean.Location location = new HeaderBean.Location();
        location.code = info.code;
        location.province = info.province;
        location.city = info.city;
        location.district = info.district;
        location.longitude = info.longitude;
        location.latitude = info.latitude;
        return location;
    }
}
