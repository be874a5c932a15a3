package home;

import citylocation.LocationView;

/**
 * Presenter of the home's location: the view the cleaner's callbacks use.
 */
public class HomePresenter {
    /**
     * Null until its owner sets it; the callbacks that read it need it set first.
     */
    public LocationView view;
}
