package timeutil;

import java.util.HashMap;

/**
 * Date helpers: formatted dates kept by pattern and time.
 */
public final class DateUtils {

    /**
     * Not synchronized, and entries are never removed here.
     */
    public static final HashMap<String, String> FORMAT_CACHE = new HashMap<>();

    private DateUtils() {
    }
}
