/*
 * Reports whether a package is installed by asking the package manager, reached through the
 * context AppContextHolder keeps.
 */
package app.security;

import android.content.pm.PackageManager;

/**
 * Asks the package manager about installed packages.
 */
public final class PackageUtil {

    public static boolean isInstalled(String packageName) {
        try {
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // A missing package, or any runtime failure of the lookup, counts as not installed.
            return false;
        }
    }
}
