package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap's location result: the device's coordinates with the names of the area they
 * fall in. errorCode 0 is a fix; 12 is a missing location permission, 13 no position known.
 */
public class AMapLocation extends Location {

    int errorCode;
    String errorInfo = "success";
    String province;
    String city;
    String district;
    String cityCode;
    String street;
    String aoiName;
    String poiName;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The area code of the district, as the weather server knows it. */
    public String getCityCode() {
        return cityCode;
    }

    public String getStreet() {
        return street;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "AMapLocation(errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", province=" + province
                + ", city=" + city + ", district=" + district + ", cityCode=" + cityCode
                + ", longitude=" + getLongitude() + ", latitude=" + getLatitude() + ")";
    }
}
