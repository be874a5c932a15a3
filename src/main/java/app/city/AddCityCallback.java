package app.city;

/**
 * A callback of the add-city screen (its airplane-mode handler).
 */
public interface AddCityCallback {
}
