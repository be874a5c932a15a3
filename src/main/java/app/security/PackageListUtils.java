package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solroto.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps installed by the user (not system apps, not this app), as junk entries to scan.
 */
public final class PackageListUtils {

    public static ArrayList<FirstJunkInfo> getJunkInfos(Context context, int limit) {
        PackageManager pm = context.getPackageManager();
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : apps) {
            // The limit is checked before each app, so a limit of zero or less yields an empty
            // list.
            if (list.size() >= limit) {
                break;
            }
            // Updated system apps keep FLAG_SYSTEM and are skipped too.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(context.getPackageName())) {
                continue;
            }
            FirstJunkInfo info = new FirstJunkInfo();
            info.setAppPackageName(app.packageName);
            info.setAppName(String.valueOf(app.loadLabel(pm)));
            info.setGarbageIcon(app.loadIcon(pm));
            info.setGarbageCatalog(app.sourceDir);
            list.add(info);
        }
        return list;
    }

    /** The packages one by one, from the application list, for when the package list comes back short. */
    public static List<PackageInfo> queryPackages(PackageManager pm) {
        // One class-wide lock, so concurrent calls run one after another.
        synchronized (PackageListUtils.class) {
            ArrayList<PackageInfo> list = new ArrayList<>();
            for (ApplicationInfo app : pm.getInstalledApplications(0)) {
                try {
                    // Each package is looked up by name; one that disappears after listing is left
                    // out.
                    list.add(pm.getPackageInfo(app.packageName, PackageManager.GET_SIGNATURES));
                } catch (PackageManager.NameNotFoundException e) {
                    // removed meanwhile
                }
            }
            return list;
        }
    }
}
