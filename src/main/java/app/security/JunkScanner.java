/*
 * Builds lists of FirstJunkInfo entries, one per process, APK file or app folder found. scan runs
 * the searches in turn and joins their lists: memory of running processes, APK files anywhere
 * under the storage root, Android/data folders of uninstalled apps, and cache folders of installed
 * apps. Every entry goes through added, which reports its size to listener and callback as it is
 * found, so totals can grow while the scan runs. Folder entries are sized by walking the folder
 * recursively. All work runs on the calling thread, which is blocked while storage is walked.
 */
package app.security;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Environment;

import com.dang.land.R;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import whitelist.WhiteList;

/**
 * Finds junk from what Android reports and what lies under the external storage root: memory of
 * running processes, APK files, folders left by uninstalled apps under Android/data, and the cache
 * folders of installed apps. The app itself and whitelisted packages are skipped.
 */
public class JunkScanner {

    /** Told the size of each junk entry as it is found. */
    public interface Listener {
        /**
         * Size in bytes of the entry just added; called once per entry, on the scanning thread.
         */
        void onSizeAdded(long size);
    }

    public final Context context;
    public final PackageManager packageManager;
    /**
     * Two independent receivers of the same size events; either may be null.
     */
    public Listener listener;
    public Listener callback;

    /**
     * Uses the context from AppContextHolder, which must already have been set.
     */
    public JunkScanner() {
        this(AppContextHolder.getContext());
    }

    public JunkScanner(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /** Every kind of junk in one list. */
    public ArrayList<FirstJunkInfo> scan() {
        // The joined list holds memory entries, then APKs, then leftovers, then caches. The cache
        // map's values come out in HashMap order, but only CACHE_JUNK ever has entries.
        ArrayList<FirstJunkInfo> all = new ArrayList<>();
        all.addAll(getMemoryJunk());
        all.addAll(getApkJunk());
        all.addAll(getUninstallJunk());
        for (ArrayList<FirstJunkInfo> list : getCacheJunkMap().values()) {
            all.addAll(list);
        }
        return all;
    }

    /** One entry per running process of another app, sized by its proportional memory. */
    public ArrayList<FirstJunkInfo> getMemoryJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // An empty list when the system gives no process list.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return list;
        }
        Set<String> whiteList = WhiteList.getPackages();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The first package of the process names the app; a process with no package list falls
            // back to its process name.
            String packageName = process.pkgList != null && process.pkgList.length > 0 ? process.pkgList[0] : process.processName;
            if (isIgnoredPackage(packageName) || whiteList.contains(packageName)) {
                continue;
            }
            FirstJunkInfo info = new FirstJunkInfo();
            info.setGarbageType("TYPE_PROCESS");
            info.setAppPackageName(packageName);
            info.setGarbageCatalog(process.processName);
            info.setTotalSize(processMemory(am, process.pid));
            info.setAllchecked(true);
            ApplicationInfo app = applicationInfo(packageName);
            info.setAppName(app != null ? loadAppName(app) : packageName);
            added(list, info);
        }
        return list;
    }

    /** The APK files under the storage root. */
    public ArrayList<FirstJunkInfo> getApkJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        ArrayList<ApkFileInfo> found = new ArrayList<>();
        // Walks every folder under the external storage root; folders that cannot be listed are
        // skipped.
        collectApks(Environment.getExternalStorageDirectory(), found);
        Set<String> whiteList = WhiteList.getPackages();
        for (ApkFileInfo apk : found) {
            if (isIgnoredPackage(apk.getPackageName()) || whiteList.contains(apk.getPackageName())) {
                continue;
            }
            ApplicationInfo app = apk.getPackageInfo().applicationInfo;
            // Pointing sourceDir and publicSourceDir at the file lets loadLabel and loadIcon below
            // read the label and icon from the archive itself.
            app.sourceDir = apk.getFilePath();
            app.publicSourceDir = apk.getFilePath();
            FirstJunkInfo info = new FirstJunkInfo();
            info.setGarbageType("TYPE_APK");
            info.setTotalSize(apk.getApkSize());
            info.setGarbageCatalog(apk.getFilePath());
            info.setAppPackageName(apk.getPackageName());
            info.setVersionName(apk.getVersionName());
            info.setVersionCode(apk.getVersionCode());
            info.setAppName(loadAppName(app));
            info.setAppGarbageName(info.getAppName());
            info.setGarbageIcon(loadIcon(app));
            // Only APKs whose package is already installed start checked, and the description
            // string follows the same flag.
            boolean installed = PackageUtil.isInstalled(apk.getPackageName());
            info.setApkInstalled(installed);
            info.setAllchecked(installed);
            info.setDescp(context.getString(installed ? R.string.clean_apk_file_install : R.string.clean_apk_file_uninstall));
            info.setIsthreeLevel(false);
            added(list, info);
        }
        return list;
    }

    /** Folders under Android/data whose app is no longer installed. */
    public ArrayList<FirstJunkInfo> getUninstallJunk() {
        ArrayList<FirstJunkInfo> list = new ArrayList<>();
        File[] dirs = appDataDirs();
        Set<String> whiteList = WhiteList.getPackages();
        for (File dir : dirs) {
            String packageName = dir.getName();
            // A folder counts as leftover only if its name, taken as a package name, is not
            // installed; the app's own folder and whitelisted names are skipped as well.
            if (isIgnoredPackage(packageName) || whiteList.contains(packageName) || PackageUtil.isInstalled(packageName)) {
                continue;
            }
            FirstJunkInfo info = folderJunk("TYPE_LEAVED", packageName, dir);
            info.setAppName(packageName);
            added(list, info);
        }
        return list;
    }

    /**
     * The cache folders (Android/data/&lt;package&gt;/cache) of installed apps under CACHE_JUNK.
     * AD_JUNK holds what nothing here can tell apart as ad data, so it stays empty.
     */
    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> getCacheJunkMap() {
        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = new HashMap<>();
        ArrayList<FirstJunkInfo> cache = new ArrayList<>();
        Set<String> whiteList = WhiteList.getPackages();
        for (File dir : appDataDirs()) {
            String packageName = dir.getName();
            File cacheDir = new File(dir, "cache");
            // Packages that are not installed are skipped here because getUninstallJunk already
            // reports their whole folder, so no cache is counted twice.
            if (isIgnoredPackage(packageName) || whiteList.contains(packageName) || !cacheDir.isDirectory()
                    || !PackageUtil.isInstalled(packageName)) {
                continue;
            }
            FirstJunkInfo info = folderJunk("TYPE_CACHE", packageName, cacheDir);
            ApplicationInfo app = applicationInfo(packageName);
            info.setAppName(app != null ? loadAppName(app) : packageName);
            // Empty caches are dropped, so no zero-size entry is reported.
            if (info.getTotalSize() > 0) {
                added(cache, info);
            }
        }
        map.put(ScanningResultType.CACHE_JUNK, cache);
        // Both keys are always present, so a reader of either gets a list rather than null.
        map.put(ScanningResultType.AD_JUNK, new ArrayList<FirstJunkInfo>());
        return map;
    }

    public boolean isIgnoredPackage(String packageName) {
        // A null package name counts as ignored, so callers need no null check; the app's own
        // package is never offered as junk.
        return packageName == null || packageName.equals(context.getPackageName());
    }

    public Drawable loadIcon(ApplicationInfo app) {
        return app.loadIcon(packageManager);
    }

    public String loadAppName(ApplicationInfo app) {
        return String.valueOf(app.loadLabel(packageManager));
    }

    /**
     * Adds the entry first, then reports its size to each receiver that is set.
     */
    private void added(List<FirstJunkInfo> list, FirstJunkInfo info) {
        list.add(info);
        if (listener != null) {
            listener.onSizeAdded(info.getTotalSize());
        }
        if (callback != null) {
            callback.onSizeAdded(info.getTotalSize());
        }
    }

    private FirstJunkInfo folderJunk(String type, String packageName, File dir) {
        // Index 0 counts files and index 1 sums their bytes; measure fills both.
        long[] countAndSize = new long[2];
        measure(dir, countAndSize);
        FirstJunkInfo info = new FirstJunkInfo();
        info.setGarbageType(type);
        info.setAppPackageName(packageName);
        info.setGarbageCatalog(dir.getAbsolutePath());
        info.setTotalSize(countAndSize[1]);
        info.setAllchecked(true);
        ArrayList<SecondJunkInfo> subs = new ArrayList<>();
        // One sub-entry describes the whole folder; the file count is narrowed to int.
        subs.add(new SecondJunkInfo(dir.getAbsolutePath(), (int) countAndSize[0], countAndSize[1]));
        info.setSubGarbages(subs);
        return info;
    }

    /**
     * Recurses into subfolders; a folder that cannot be listed adds nothing. Example: a cache
     * holding a.tmp of 100 bytes and img/b.jpg of 400 bytes ends as {2, 500}.
     */
    private static void measure(File dir, long[] countAndSize) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                measure(file, countAndSize);
            } else {
                countAndSize[0]++;
                countAndSize[1] += file.length();
            }
        }
    }

    private static File[] appDataDirs() {
        // Only directories directly under Android/data. A missing or unreadable folder gives an
        // empty array instead of null, so the loops need no null check.
        File[] dirs = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles(File::isDirectory);
        return dirs == null ? new File[0] : dirs;
    }

    /**
     * The same walk as measure, but it keeps only APK files whose package info can be parsed;
     * other archives are left out.
     */
    private void collectApks(File dir, List<ApkFileInfo> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectApks(file, found);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                android.content.pm.PackageInfo info = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                if (info != null && info.applicationInfo != null) {
                    found.add(new ApkFileInfo(file.getAbsolutePath(), file.length(), info));
                }
            }
        }
    }

    /**
     * Null when the package manager knows no such package; callers then show the package name
     * instead.
     */
    private ApplicationInfo applicationInfo(String packageName) {
        try {
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static long processMemory(ActivityManager am, int pid) {
        try {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            // getTotalPss is in kilobytes, so 2048 becomes 2097152 bytes. Missing data, or a
            // RuntimeException from the query, gives 0.
            return infos != null && infos.length > 0 && infos[0] != null ? infos[0].getTotalPss() * 1024L : 0L;
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
