package admodel;

/**
 * The ad network that served an ad; its ordinal goes into the ad report.
 */
public enum AdSource {
    /**
     * Its ordinal is 0; adding a value before it would change the number reported.
     */
    GROMORE
}
