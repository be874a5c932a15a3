package homemain;

import java.util.List;

import city.WeatherCity;

/**
 * The home screen as its presenter sees it: one page per saved city.
 */
public interface HomeMainView {

    /**
     * Called with the full list after every load that succeeds.
     */
    void setCityList(List<WeatherCity> list);

    void switchTab(int position);

    void showErrorView(Throwable t);
}
