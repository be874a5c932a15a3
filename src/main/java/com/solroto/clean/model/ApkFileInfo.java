/*
 * Holds an APK found on storage. The path and size are stored as given. The package name, version
 * name and version code are read from the PackageInfo on each call, so they need a non-null
 * packageInfo.
 */
package com.solroto.clean.model;

import android.content.pm.PackageInfo;

/**
 * An APK file found on storage, with the package it holds.
 */
public class ApkFileInfo {
    private final String filePath;
    private final long apkSize;
    private final PackageInfo packageInfo;

    public ApkFileInfo(String filePath, long apkSize, PackageInfo packageInfo) {
        this.filePath = filePath;
        this.apkSize = apkSize;
        this.packageInfo = packageInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getApkSize() {
        return apkSize;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageInfo.packageName;
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }

    /**
     * This reads PackageInfo's int versionCode field, which is deprecated since API 28 in favour
     * of getLongVersionCode.
     */
    public int getVersionCode() {
        return packageInfo.versionCode;
    }
}
