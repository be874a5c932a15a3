/*
 * Receives the loaded cities from an Rx stream and puts them on the presenter's screen as its
 * attention list.
 */
package editcity;

import java.util.ArrayList;
import java.util.List;

import city.WeatherCity;
import io.reactivex.functions.Consumer;

/** Hands the loaded cities to the presenter's screen. */
public class CityListConsumer implements Consumer<List<WeatherCity>> {

    private final EditCityPresenter presenter;

    public CityListConsumer(EditCityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<WeatherCity> cities) {
        // The screen gets a new ArrayList of the cities, not the stream's own list.
        presenter.view.setAttentionCityList(new ArrayList<>(cities));
    }
}
