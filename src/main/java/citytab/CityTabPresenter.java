package citytab;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the city tabs: plainest skeleton with the fields the dispatchers use (home).
 */
public class CityTabPresenter {
    public CityTabView view;
    public List cities = new ArrayList();
}
