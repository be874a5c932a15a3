package citylocation;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class LocationPresenter {
    public String tag;
    public LocationView view;
}
