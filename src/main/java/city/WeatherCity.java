/*
 * Holds one saved city row: area code, display name, address parts, coordinates, and the default,
 * order, located and selected flags. Room generates the id on insert. setDistrict keeps a located
 * city's name in step with its district. equals, hashCode and toString all cover the same fourteen
 * fields.
 */
package city;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A saved city (Room table weather_city). It travels in a Bundle as "city", so it is Serializable;
 * equals compares values, so a list finds a city by what it holds.
 */
@Entity(tableName = "weather_city")
public class WeatherCity implements Serializable {

    /**
     * Zero until Room assigns an id on insert; CityQuery copies the stored located city's id here,
     * so that update rewrites that row instead of adding one.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String areaCode;

    public String cityName;

    public String province;

    public String city;

    public String district;

    public String street;

    public String detailAddress;

    public double longitude;

    public double latitude;

    /**
     * CityQuery makes a newly located city the default only when no city is stored yet, and
     * otherwise carries over the stored flag.
     */
    public boolean isDefault;

    /**
     * The city's place in the list; CityQuery copies it from the stored located city so the
     * replacement keeps that place.
     */
    public int order;

    // the city found by location
    public boolean location;

    // the city the user chose to show
    public boolean selected;

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public boolean isLocation() {
        return location;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        this.areaCode = code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Sets cityName only when location is already true, so location must be set before this call;
     * LocationPresenter sets it on the new city first.
     */
    public void setDistrict(String district) {
        this.district = district;
        // a located city is named after its district
        if (location) {
            cityName = district;
        }
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WeatherCity)) return false;
        WeatherCity c = (WeatherCity) o;
        // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ, and
        // strings with Objects.equals, so two nulls match. Since id is compared, a saved city and
        // an unsaved copy whose id is still 0 are unequal.
        return id == c.id && Double.compare(longitude, c.longitude) == 0 && Double.compare(latitude, c.latitude) == 0
                && isDefault == c.isDefault && order == c.order && location == c.location && selected == c.selected
                && Objects.equals(areaCode, c.areaCode) && Objects.equals(cityName, c.cityName)
                && Objects.equals(province, c.province) && Objects.equals(city, c.city)
                && Objects.equals(district, c.district) && Objects.equals(street, c.street)
                && Objects.equals(detailAddress, c.detailAddress);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal cities hash alike; changing any
        // field of a city held in a HashSet or used as a map key leaves it under the wrong hash.
        return Objects.hash(id, areaCode, cityName, province, city, district, street, detailAddress,
                longitude, latitude, isDefault, order, location, selected);
    }

    @Override
    public String toString() {
        return "WeatherCity(id=" + id + ", areaCode=" + areaCode + ", cityName=" + cityName
                + ", province=" + province + ", city=" + city + ", district=" + district
                + ", street=" + street + ", detailAddress=" + detailAddress
                + ", longitude=" + longitude + ", latitude=" + latitude + ", isDefault=" + isDefault
                + ", order=" + order + ", location=" + location + ", selected=" + selected + ")";
    }
}
