/*
 * The screen has one callback, which takes the cities to list.
 */
package editcity;

import java.util.List;

import city.WeatherCity;

/** The edit-cities screen. */
public interface EditCityView {

    void setAttentionCityList(List<WeatherCity> list);
}
