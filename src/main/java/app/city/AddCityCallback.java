package app.city;

/**
 * A handler the add-city screen hands to its dialogs.
 */
public interface AddCityCallback {
}
