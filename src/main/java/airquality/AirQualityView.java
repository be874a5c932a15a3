package airquality;

import pagelist.PageView;

/**
 * The air-quality page; its title is the city's name.
 */
public interface AirQualityView extends PageView {

    /**
     * AirQualityPresenter calls this only when there is a current city.
     */
    void updateTitle(String title);
}
