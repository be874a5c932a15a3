/*
 * Holds one junk entry as a mutable bean: its type, size, path, app details, icon and folders. Its
 * getters and setters store and return values with no checks or derived fields.
 */
package com.solroto.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One junk entry of a group: an app's cache or residue, an APK file, or a process's memory.
 * The garbage catalog is the path the entry stands for; sub garbages are its folders.
 */
public class FirstJunkInfo {
    /**
     * Whether the entry is fully checked; set by callers, not worked out from subGarbages.
     */
    private boolean allchecked;
    private String garbageType;
    /**
     * Stored as given; nothing here adds it up from subGarbages, so callers must keep it in step.
     */
    private long totalSize;
    /**
     * The path the entry stands for.
     */
    private String garbageCatalog;
    private String appPackageName;
    private String versionName;
    private int versionCode;
    private String appGarbageName;
    private Drawable garbageIcon;
    private String appName;
    private String descp;
    /**
     * Whether the APK's package is installed; callers set it.
     */
    private boolean apkInstalled;
    private boolean isthreeLevel;
    /**
     * Starts as an empty list, so getSubGarbages does not return null unless setSubGarbages was
     * given null.
     */
    private List<SecondJunkInfo> subGarbages = new ArrayList<>();

    public boolean isAllchecked() {
        return allchecked;
    }

    public void setAllchecked(boolean allchecked) {
        this.allchecked = allchecked;
    }

    public String getGarbageType() {
        return garbageType;
    }

    public void setGarbageType(String garbageType) {
        this.garbageType = garbageType;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getGarbageCatalog() {
        return garbageCatalog;
    }

    public void setGarbageCatalog(String garbageCatalog) {
        this.garbageCatalog = garbageCatalog;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppGarbageName() {
        return appGarbageName;
    }

    public void setAppGarbageName(String appGarbageName) {
        this.appGarbageName = appGarbageName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public boolean isApkInstalled() {
        return apkInstalled;
    }

    public void setApkInstalled(boolean apkInstalled) {
        this.apkInstalled = apkInstalled;
    }

    public boolean isIsthreeLevel() {
        return isthreeLevel;
    }

    public void setIsthreeLevel(boolean isthreeLevel) {
        this.isthreeLevel = isthreeLevel;
    }

    public List<SecondJunkInfo> getSubGarbages() {
        // Returns the list itself, so changes made through it change this entry.
        return subGarbages;
    }

    public void setSubGarbages(List<SecondJunkInfo> subGarbages) {
        // Keeps the caller's list rather than a copy.
        this.subGarbages = subGarbages;
    }
}
