package config;

/**
 * Folders the app writes to.
 */
public final class AppPaths {
    /**
     * Where SVGA audio is cached, ending in "/". It stays "/" (the root, which is not created)
     * until whoever plays SVGA movies sets it, e.g. under the app's cache dir.
     */
    public static String audioCacheDir = "/";
}
