/*
 * Shares one default Gson through a static field and a getter.
 */
package json;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public final class GsonProvider {

    public static final Gson gson = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }
}
