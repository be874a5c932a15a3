package daily;

import com.solroto.weather.net.bean.SpringWeatherDailyBean;

/**
 * A page that shows the detail of the day chosen on its 15-day card.
 */
public interface WeatherDetailSwitcher {

    /**
     * Called with the day picked on the 15-day card.
     */
    void switchDate(SpringWeatherDailyBean day);
}
