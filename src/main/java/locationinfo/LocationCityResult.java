/*
 * Immutable holder of one city name. Built with null, its toString gives
 * LocationCityResult(city=null).
 */
package locationinfo;

/**
 * The stored located city's name.
 */
public class LocationCityResult {

    private final String city;

    public LocationCityResult(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        return "LocationCityResult(city=" + city + ")";
    }
}
