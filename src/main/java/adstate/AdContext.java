package adstate;

/**
 * Where ads are being shown now (the scene written into the ad records).
 */
public final class AdContext {
    /**
     * This is a single global, so every screen shares one scene value.
     */
    public static String scene = "";
}
