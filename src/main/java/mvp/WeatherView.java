package mvp;

import pagelist.PageView;

/**
 * The weather page of one city.
 */
public interface WeatherView extends PageView {
}
