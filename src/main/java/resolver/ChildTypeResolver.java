package resolver;

import com.solroto.weather.ui.holder.AirInfo;

import weathericon.WeatherType;

/**
 * Maps the app's enum constants and unboxed enum codes to the branch numbers their callers switch on.
 */
public final class ChildTypeResolver {

    private ChildTypeResolver() {
    }

    /** A Wi-Fi result kind (1 max speed, 2 online devices, 3 security, 4 detail) to its row layout 0-3; -1 for none. */
    public static int resolve(int functionName) {
        // Example: kind 3 (security) gives row 2; 0 or 5 gives -1.
        return functionName >= 1 && functionName <= 4 ? functionName - 1 : -1;
    }

    /** The hash of a Wi-Fi result kind code (as Integer.hashCode). */
    public static int hashCodeOf(int functionName) {
        // Matches Integer.hashCode, which is the value itself.
        return functionName;
    }

    /** 0 good, 1 light, 2 moderate, 3 severe pollution. */
    public static int ordinal(AirInfo level) {
        // Depends on AirInfo's declaration order; reordering the constants changes the result.
        return level.ordinal();
    }

    /** 0 sunny ... 5 unknown. */
    public static int ordinal(WeatherType type) {
        return type.ordinal();
    }

    public static int indexOf(WeatherType type) {
        return type.ordinal();
    }
}
