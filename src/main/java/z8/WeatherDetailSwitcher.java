package z8;

import com.solroto.weather.net.bean.SpringWeatherDailyBean;

/** A page that shows the details of the day chosen in the 15-day card. */
public interface WeatherDetailSwitcher {

    void switchDate(SpringWeatherDailyBean day);
}
