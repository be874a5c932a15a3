package resolver;

import com.solroto.weather.ui.holder.AirInfo;

/**
 * Maps the app's enum constants to the branch numbers their callers switch on.
 */
public final class ChildTypeResolver {

    /** 0 good, 1 light, 2 moderate, 3 severe pollution. */
    public static int ordinal(AirInfo level) {
        return level.ordinal();
    }
}
