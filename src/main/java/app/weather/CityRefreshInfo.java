package app.weather;

/**
 * The city page that a pull-to-refresh hands to its action.
 */
public class CityRefreshInfo {
}
