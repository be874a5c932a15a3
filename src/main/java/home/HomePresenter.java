package home;

import citylocation.LocationView;

/**
 * Presenter of the home's location: plainest skeleton with the view the cleaner's callbacks use (home).
 */
public class HomePresenter {
    public LocationView view;
}
