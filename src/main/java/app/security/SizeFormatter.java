package app.security;

import java.util.Locale;

/**
 * Byte counts as the cleaner screens show them: "512 B", "1.5 KB", "12.0 MB", "1.2 GB".
 */
public final class SizeFormatter {

    private SizeFormatter() {
    }

    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // TB is the cap, so larger values stay in TB. For 1536 bytes there is one division, giving
        // 1.5 and "1.5 KB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
