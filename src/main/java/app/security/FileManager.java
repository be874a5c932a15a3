package app.security;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.solroto.clean.model.ApkFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks folders for APK files and reads the package each holds. Found files are kept in the
 * static list; a new manager starts it empty.
 */
public class FileManager {

    /**
     * Shared by every manager and locked on itself wherever this class touches it.
     */
    public static final List<ApkFileInfo> apkFiles = new ArrayList<>();

    private final Context context;

    /**
     * Clears the shared list, so files found by any earlier manager are discarded.
     */
    public FileManager(Context context) {
        this.context = context;
        synchronized (apkFiles) {
            apkFiles.clear();
        }
    }

    public void scanDirectory(File dir) {
        // Null for an unreadable folder or a plain file, which then adds nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scanDirectory(file);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                // Files the package manager cannot parse are skipped.
                if (info != null && info.applicationInfo != null) {
                    synchronized (apkFiles) {
                        apkFiles.add(new ApkFileInfo(file.getAbsolutePath(), file.length(), info));
                    }
                }
            }
        }
    }
}
