package citylocation;

/**
 * Presenter of the location request: plainest skeleton with the fields the dispatchers use (cities).
 */
public class LocationPresenter {
    public String tag;
    public LocationView view;
}
