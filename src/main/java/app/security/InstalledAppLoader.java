/*
 * Builds a map from package name to InstalledApp for every installed package, using the context
 * held by AppContextHolder, and keeps it in a shared static field. getInstalledApps rebuilds the
 * map only while the cached one is empty. It lists packages with their signatures, falls back to
 * PackageListUtils.queryPackages when ten or fewer come back, and converts each PackageInfo into
 * an InstalledApp. Each non-system app is checked for a signature that also appears in the
 * signatures of the "android" package, which getSystemSignatures loads and caches. Once the map is
 * non-empty, later calls return it as is.
 */
package app.security;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solroto.clean.ui.main.bean.InstalledApp;

import common.AppUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class InstalledAppLoader {
    /**
     * Signature strings of the "android" package, held in a volatile field so a set stored by one
     * thread is visible to others. An empty set counts as not loaded and is rebuilt on the next
     * call.
     */
    public static volatile HashSet<String> systemSignatures;
    /**
     * Cache keyed by package name. It is replaced as a whole at the end of a rebuild rather than
     * filled in place, so a caller holding the old reference keeps the old map.
     */
    public static ConcurrentHashMap<String, InstalledApp> installedApps = new ConcurrentHashMap<String, InstalledApp>();

    static {
        new ConcurrentHashMap<String, InstalledApp>();
        new ConcurrentHashMap<String, InstalledApp>();
    }

    /**
     * Returns the cached map when it is non-empty. Otherwise it builds a new one. With no context
     * or no PackageManager nothing is loaded, and the current, empty map is returned.
     */
    public static ConcurrentHashMap<String, InstalledApp> getInstalledApps() {
        if (installedApps.isEmpty()) {
            // Entries are collected into this local map and published only after the loop
            // finishes.
            ConcurrentHashMap<String, InstalledApp> tempInstalledApps = new ConcurrentHashMap<String, InstalledApp>();
            ConcurrentHashMap<String, InstalledApp> tempSystemApps = new ConcurrentHashMap<String, InstalledApp>();
            ConcurrentHashMap<String, InstalledApp> tempUserApps = new ConcurrentHashMap<String, InstalledApp>();
            PackageManager pm = AppContextHolder.getContext() == null ? null : AppContextHolder.getContext().getPackageManager();
            if (pm != null) {
                final PackageManager packageManager = pm;
                Context context = AppContextHolder.getContext();
                List<PackageInfo> packageInfoList;
                // Listing happens while holding the PackageListUtils class lock, so it is
                // serialized with any other code that locks that class.
                synchronized (PackageListUtils.class) {
                    packageInfoList = null;
                    if (context != null) {
                        PackageManager contextPackageManager = context.getPackageManager();
                        if (contextPackageManager != null) {
                            packageInfoList = new LinkedList<PackageInfo>();
                            int size;
                            try {
                                // GET_SIGNATURES makes each PackageInfo carry its signatures,
                                // which are turned into strings below.
                                packageInfoList = contextPackageManager.getInstalledPackages(PackageManager.GET_SIGNATURES);
                                size = packageInfoList.size();
                            } catch (Throwable e) {
                                // On any failure the count is treated as 0, which forces the
                                // fallback. The list still holds the empty LinkedList created just
                                // above.
                                e.printStackTrace();
                                size = 0;
                            }
                            // 获取到的应用过少时改用备用方式获取
                            if (size <= 10) {
                                List<PackageInfo> fallbackList = PackageListUtils.queryPackages(contextPackageManager);
                                // The fallback result is used only if it has more entries. For
                                // example, a primary count of 3 with a fallback of 120 takes the
                                // fallback, while a fallback of 2 keeps the primary list.
                                if (fallbackList.size() > size) {
                                    packageInfoList = fallbackList;
                                }
                            }
                        }
                    }
                }
                if (packageInfoList != null) {
                    for (PackageInfo packageInfo:packageInfoList) {
                        // Null entries, and entries without applicationInfo, are skipped.
                        if (packageInfo != null && packageInfo.applicationInfo != null) {
                            InstalledApp app = new InstalledApp();
                            app.uid = packageInfo.applicationInfo.uid;
                            app.appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                            String versionName = packageInfo.versionName;
                            // A missing version name is stored as an empty string instead of null.
                            if (versionName == null) {
                                versionName = "";
                            }
                            app.versionName = versionName;
                            app.versionCode = packageInfo.versionCode;
                            app.packageName = packageInfo.packageName;
                            app.flags = packageInfo.applicationInfo.flags;
                            app.lastUpdateTime = packageInfo.lastUpdateTime;
                            app.signatures = new HashSet<String>();
                            if (packageInfo.signatures != null) {
                                for (int i = 0; i < packageInfo.signatures.length; i++) {
                                    // Each signature is stored as the string AppUtils.toHexString
                                    // produces from its raw bytes. These are the values compared
                                    // against the system set below.
                                    String md5 = AppUtils.toHexString(packageInfo.signatures[i].toByteArray());
                                    app.signatures.add(md5);
                                }
                            }

                            String sourceDir = packageInfo.applicationInfo.sourceDir;
                            if (sourceDir != null) {
                                File apkFile = new File(sourceDir);
                                // The size is set only when the APK file exists; otherwise
                                // totalFileSize and size keep the InstalledApp defaults.
                                if (apkFile.exists()) {
                                    app.totalFileSize = apkFile.length();
                                    app.size = Formatter.formatFileSize(AppContextHolder.getContext(), app.totalFileSize);
                                }
                                app.storeLocation = sourceDir;

                                // Paths under /system/app and paths under /data/app both give
                                // store 0, and any other path gives 1. For example,
                                // "/data/app/x/base.apk" gives 0.
                                if (sourceDir.contains("/system/app")) {
                                    app.store = 0;
                                } else if (sourceDir.contains("/data/app")) {
                                    app.store = 0;
                                } else {
                                    app.store = 1;
                                }
                            }
                            // 非系统应用
                            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                                // flag is 1 for apps without FLAG_SYSTEM and 0 for system apps.
                                app.flag = 1;
                                boolean signedWithSysSignature = false;
                                try {
                                    // Any error while loading or comparing signatures is swallowed
                                    // and leaves the result false.
                                    Set<String> sysSignatures = getSystemSignatures();
                                    if (sysSignatures != null) {
                                        Iterator<String> iterator = app.signatures.iterator();
                                        while (iterator.hasNext()) {
                                            String playLoadSignature = iterator.next();
                                            // A single shared signature is enough to mark the app
                                            // as signed with the system signature.
                                            if (sysSignatures.contains(playLoadSignature)) {
                                                signedWithSysSignature = true;
                                                break;
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                }
                                app.isSignedWithSysSignature = signedWithSysSignature;
                                // Entries are keyed by package name, so a repeated package name
                                // overwrites the earlier entry.
                                tempUserApps.put(app.packageName, app);
                            } else {
                                app.flag = 0;
                                tempSystemApps.put(app.packageName, app);
                            }
                            tempInstalledApps.put(app.packageName, app);
                        }
                    }
                    // The map is published whenever a list was obtained. An empty list publishes
                    // an empty map, so the next call tries again.
                    installedApps = tempInstalledApps;
                }
            }
        }
        return installedApps;
    }
    /**
    * 获取系统签名
    */
    public static Set<String> getSystemSignatures() {
        // The first return path is for a cached non-empty set. Otherwise the set is built from the
        // platform package "android".
        try {
            if (systemSignatures != null && !systemSignatures.isEmpty()) {
                return systemSignatures;
            } else {
                if (systemSignatures == null || systemSignatures.isEmpty()) {
                    HashSet<String> signatures = new HashSet<String>();
                    Context context = AppContextHolder.getContext();
                    String packageName = "android";
                    if (context != null && !TextUtils.isEmpty(packageName)) {
                        try {
                            PackageManager manager = context.getPackageManager();
                            // A missing package throws NameNotFoundException, which the catch
                            // below prints. In that case the set stays empty.
                            PackageInfo packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                            if (packageInfo != null) {
                                for (int index = 0; index < packageInfo.signatures.length; index++) {
                                    Signature signature = packageInfo.signatures[index];
                                    String md5 = AppUtils.toHexString(signature.toByteArray());
                                    // Empty strings are not added to the set.
                                    if (!TextUtils.isEmpty(md5)) {
                                        signatures.add(md5);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The set is stored even when empty. The isEmpty check above then retries the
                    // lookup on the next call.
                    systemSignatures = signatures;
                }
                return systemSignatures;
            }
        } catch (Throwable e) {
        }
        // Reached only when something above threw. It returns whatever the field holds, which may
        // be null.
        return systemSignatures;
    }
}
