/*
 * Holds values for request headers; the nested Location packs the last located place into a Parcel
 * so it can pass between Android components.
 */
package cn.solroto.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Header values the app sends with its requests; Location is the last located place.
 */
public class HeaderBean {

    public static class Location implements Parcelable {
        public String code;
        public String province;
        public String city;
        public String district;
        public double longitude;
        public double latitude;

        /**
         * Used by CREATOR, which fills a blank Location field by field.
         */
        public Location() {
        }

        @Override
        public int describeContents() {
            // Nothing written holds a file descriptor, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // createFromParcel reads in exactly this order; a new field must be added at the same
            // place in both methods, or every later field is read wrongly.
            dest.writeString(code);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
        }

        public static final Creator<Location> CREATOR = new Creator<Location>() {
            @Override
            public Location createFromParcel(Parcel in) {
                Location location = new Location();
                location.code = in.readString();
                location.province = in.readString();
                location.city = in.readString();
                location.district = in.readString();
                location.longitude = in.readDouble();
                location.latitude = in.readDouble();
                return location;
            }

            @Override
            public Location[] newArray(int size) {
                // Gives an array of nulls of the requested size for the platform to fill.
                return new Location[size];
            }
        };
    }
}
