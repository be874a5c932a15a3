package app.security;

/**
 * Which security features the app offers; a feature that is off gets no recommendation card.
 */
public final class FeatureSwitches {
    /**
     * These are mutable statics with initial defaults, and any change applies to every check made
     * later.
     */
    public static boolean fullScan = true;
    /**
     * The account and software checks start out switched off.
     */
    public static boolean accountCheck = false;
    public static boolean paymentCheck = true;
    public static boolean wifiCheck = true;
    public static boolean softwareCheck = false;

    public static boolean isFullScanEnabled() {
        return fullScan;
    }

    public static boolean isAccountCheckEnabled() {
        return accountCheck;
    }

    public static boolean isPaymentCheckEnabled() {
        return paymentCheck;
    }

    public static boolean isWifiCheckEnabled() {
        return wifiCheck;
    }

    public static boolean isSoftwareCheckEnabled() {
        return softwareCheck;
    }
}
