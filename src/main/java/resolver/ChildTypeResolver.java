package resolver;

import weathericon.WeatherType;

/**
 * Index of an enum constant for a switch (0 sunny ... 5 unknown).
 */
public final class ChildTypeResolver {

    private ChildTypeResolver() {
    }

    public static int ordinal(WeatherType type) {
        return type.ordinal();
    }

    public static int indexOf(WeatherType type) {
        return type.ordinal();
    }
}
