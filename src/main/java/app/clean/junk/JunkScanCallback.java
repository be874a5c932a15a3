/*
 * Runs junk-cleaning scans and several screen updates through one class that holds an untyped
 * target and an int kind. subscribe is the producer side of RxJava streams: it emits one
 * JunkWrapper per junk category and then the string "FINISH". Neither scan branch calls
 * onComplete, so subscribers must accept both item types and treat FINISH as the end. accept,
 * subscribe and showItems choose their body by kind. The other methods ignore kind and forward to
 * the target, which must match the type each branch casts to.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.text.TextUtils;

import app.security.CollectionUtils;
import app.security.FileManager;
import app.security.JunkScanner;
import app.security.PackageUtil;

import city.CityPresenter;

import citylocation.LocationPresenter;
import citylocation.ShowLocationLoadingTask;

import cleanscan.CleanScanPresenter;
import cleanscan.QuickScanPresenter;

import color.BarColorListener;

import com.dang.land.R;
import com.solroto.clean.model.ApkFileInfo;
import com.solroto.clean.model.JunkWrapper;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.model.path.UselessApk;
import com.solroto.clean.tool.wechat.activity.WechatCleanAudActivity;
import com.solroto.clean.tool.wechat.adapter.WechatCleanAudAdapter;
import com.solroto.clean.ui.clean.CleanMainFragment;
import com.solroto.clean.ui.main.activity.CleanBigFileActivity;
import com.solroto.clean.ui.main.activity.DallaLioActivity;
import com.solroto.clean.ui.main.adapter.PhoneAccessBelowAdapter;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.view.HomeMainTableView;

import data.DataPresenter;

import db.AppDatabase;

import debug.DebugLog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import loading.LoadingPresenter;

import app.base.BasePresenter;
import mvp.BaseView;

import presenter.PhoneCleanPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import threads.MainThread;

import city.WeatherCity;

import whitelist.WhiteList;

/**
 * Shared implementation of the junk-scan and related callbacks; where a method
 * has more than one body, {@code kind} selects which one runs.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class JunkScanCallback implements
        WechatCleanAudAdapter.OnItemsListener,
        HomeMainTableView.OnTableClickListener,
        ObservableOnSubscribe,
        BarColorListener,
        PhoneAccessBelowAdapter.OnItemsListener,
        Consumer,
        Action {

    // Selects the branch in accept, subscribe and showItems; run, setBarColor and updateCount
    // ignore it.
    public final int kind;
    public final Object target;

    public JunkScanCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        // Unlisted kinds call target as an optional Function1; a null target does nothing.
        switch (kind) {
            case 6: {
                BasePresenter presenter = (PhoneCleanPresenter) target;
                ArrayList list = (ArrayList) t;
                BaseView view = presenter.view;
                // When the presenter has no view, the list is dropped. When it has one, the
                // loading dialog is closed before the list is delivered.
                if (view != null) {
                    ((DallaLioActivity) view).cancelLoadingDialog();
                    ((DallaLioActivity) presenter.view).getAccessListBelow(list);
                }
                return;
            }
            case 7: {
                LocationPresenter locationController = (LocationPresenter) target;
                // Only posts the loading indicator to the main thread. The emitted value t is not
                // used, so any item triggers it.
                MainThread.HANDLER.post(new ShowLocationLoadingTask(locationController, 7));
                DebugLog.log(locationController.tag, "requestLocation, 请求定位信息, showLocationLoading");
                return;
            }
            case 8: {
                CityPresenter cityController = (CityPresenter) target;
                WeatherCity it = (WeatherCity) t;
                cityController.view.showLocationCity(it.getCityName());
                DebugLog.log(cityController.tag, "getLocationCity, 请求数据库中的定位城市信息, 存在定位城市, it = " + it);
                return;
            }
            case 10: {
                DataPresenter presenter = (DataPresenter) target;
                Throwable error = (Throwable) t;
                // The same Throwable is printed and then passed to the view's error screen.
                error.printStackTrace();
                presenter.view.showErrorView(error);
                return;
            }
            default: {
                Function1 realCallback = (Function1) target;
                if (realCallback != null) {
                    realCallback.invoke(t);
                    return;
                }
                return;
            }
        }
    }

    // Kind 2 is the full scan, which includes ad junk. Any other kind is the quick scan, which
    // builds the APK list from stored paths and emits no AD_JUNK item.
    @Override
    public void subscribe(ObservableEmitter it) {
        switch (kind) {
            case 2: {
                CleanScanPresenter scanner = (CleanScanPresenter) target;
                try {
                    // The presenter's counters are zeroed before scanning, so totals from an
                    // earlier run do not carry over.
                    scanner.fileCount = 0;
                    scanner.totalSize = 0L;
                    ArrayList<FirstJunkInfo> allInfo = scanner.junkScanner.getMemoryJunk();
                    // Categories are emitted in a fixed order (memory, APK, uninstall, then cache
                    // and ad). The subscriber gets each list as soon as its scan returns rather
                    // than after all of them.
                    it.onNext(new JunkWrapper(ScanningResultType.MEMORY_JUNK, allInfo));
                    List<FirstJunkInfo> apkJunk = scanner.junkScanner.getApkJunk();
                    // When CollectionUtils reports the first APK result as empty, a second
                    // getApkJunk result is appended to it. The cast requires the returned List to
                    // be an ArrayList.
                    if (CollectionUtils.isEmpty(apkJunk)) {
                        ((ArrayList) apkJunk).addAll(scanner.junkScanner.getApkJunk());
                    }
                    it.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkJunk));
                    ArrayList<FirstJunkInfo> uninstallJunk = scanner.junkScanner.getUninstallJunk();
                    it.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, uninstallJunk));
                    HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = scanner.junkScanner.getCacheJunkMap();
                    // Cache and ad junk are emitted only for a non-empty map, cache first even
                    // though ad is read first. A key missing from the map yields a null list,
                    // which is wrapped as it is.
                    if (!CollectionUtils.isEmptyMap(map)) {
                        ArrayList<FirstJunkInfo> adJunk = map.get(ScanningResultType.AD_JUNK);
                        ArrayList<FirstJunkInfo> cacheJunk = map.get(ScanningResultType.CACHE_JUNK);
                        it.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cacheJunk));
                        it.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, adJunk));
                    }
                    it.onNext("FINISH");
                    return;
                } catch (Exception e2) {
                    // A failure ends the scan with an error instead of FINISH; once the subscriber
                    // has stopped the scan, the error is dropped.
                    it.tryOnError(e2);
                    return;
                }
            }
            default: {
                // Memory junk is emitted before the APK work starts, so the file walk below does
                // not delay it.
                QuickScanPresenter scannerModel = (QuickScanPresenter) target;
                ArrayList<FirstJunkInfo> memoryInfo = scannerModel.junkScanner.getMemoryJunk();
                it.onNext(new JunkWrapper(ScanningResultType.MEMORY_JUNK, memoryInfo));
                JunkScanner junkScanner = scannerModel.junkScanner;
                // Keyed by APK file path and local to this call. If the scan reports the same file
                // twice, it is added only once.
                LinkedHashMap uselessApksMap = new LinkedHashMap<String, String>();
                ArrayList<FirstJunkInfo> allApkFiles;
                try {
                    ArrayList storedApks = new ArrayList();
                    // Paths stored in the database are the starting points. Each one is resolved
                    // relative to external storage.
                    List<UselessApk> uselessApks = AppDatabase.INSTANCE.uselessApkDao().getAll();
                    if (!CollectionUtils.isEmpty(uselessApks)) {
                        storedApks.addAll(uselessApks);
                    }
                    allApkFiles = new ArrayList<FirstJunkInfo>();
                    FileManager fileManager = new FileManager(junkScanner.context);
                    for (int i = 0; i < storedApks.size(); i++) {
                        String storedPath = ((UselessApk) storedApks.get(i)).getFilePath();
                        String relativePath = DebugLog.normalizePath(storedPath);
                        // For example, a normalized value of Download/a.apk becomes <external
                        // root>/Download/a.apk.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + relativePath);
                        // A directory is scanned as it is. A file is scanned through its parent
                        // directory, so sibling APKs in that folder are found too. A path whose
                        // last slash is at index 0, or whose parent is not a directory, is
                        // skipped.
                        if (file.isDirectory()) {
                            fileManager.scanDirectory(file);
                        } else if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                            int slash = file.getAbsolutePath().lastIndexOf("/");
                            if (slash > 0) {
                                String parentPath = file.getAbsolutePath().substring(0, slash);
                                if (new File(parentPath).isDirectory()) {
                                    fileManager.scanDirectory(new File(parentPath));
                                }
                            }
                        }
                    }
                    // The scan results are read from the manager's static list, which it started empty.
                    List<ApkFileInfo> apkFiles = FileManager.apkFiles;
                    if (!CollectionUtils.isEmpty(apkFiles)) {
                        Iterator<ApkFileInfo> p = apkFiles.iterator();
                        while (p.hasNext()) {
                            ApkFileInfo fileInfo = p.next();
                            // Null entries and paths already recorded are skipped.
                            if (fileInfo != null && !uselessApksMap.containsKey(fileInfo.getFilePath())) {
                                FirstJunkInfo info = new FirstJunkInfo();
                                // Entries start checked; only packages that are not installed are
                                // unchecked below.
                                info.setAllchecked(true);
                                info.setGarbageType("TYPE_APK");
                                info.setTotalSize(fileInfo.getApkSize());
                                info.setGarbageCatalog(fileInfo.getFilePath());
                                // Ignored packages get no further processing and never reach the
                                // result.
                                if (!junkScanner.isIgnoredPackage(fileInfo.getPackageName())) {
                                    ApplicationInfo appInfo = fileInfo.getPackageInfo().applicationInfo;
                                    // Pointing sourceDir and publicSourceDir at the APK file lets
                                    // PackageManager read the label and icon from an uninstalled
                                    // archive. This changes the ApplicationInfo held by fileInfo,
                                    // which the label lookup below reads.
                                    appInfo.sourceDir = fileInfo.getFilePath();
                                    appInfo.publicSourceDir = fileInfo.getFilePath();
                                    info.setAppPackageName(fileInfo.getPackageName());
                                    info.setVersionName(fileInfo.getVersionName());
                                    info.setVersionCode(fileInfo.getVersionCode());
                                    CharSequence name = junkScanner.packageManager.getApplicationLabel(fileInfo.getPackageInfo().applicationInfo);
                                    info.setAppGarbageName(name.toString());
                                    info.setGarbageIcon(junkScanner.loadIcon(appInfo));
                                    info.setAppName(junkScanner.loadAppName(appInfo));
                                    // Installed copies are preselected and described as installed;
                                    // uninstalled ones start unchecked with the uninstalled
                                    // description.
                                    if (PackageUtil.isInstalled(fileInfo.getPackageName())) {
                                        info.setDescp(junkScanner.context.getString(R.string.clean_apk_file_install));
                                        info.setApkInstalled(true);
                                        info.setAllchecked(true);
                                    } else {
                                        info.setDescp(junkScanner.context.getString(R.string.clean_apk_file_uninstall));
                                        info.setApkInstalled(false);
                                        info.setAllchecked(false);
                                    }
                                    info.setIsthreeLevel(false);
                                    // Whitelisted packages are built but dropped. Only the others
                                    // are recorded in the map, added to the list and reported to
                                    // the size listener with their total size.
                                    if (!WhiteList.getPackages().contains(fileInfo.getPackageName())) {
                                        uselessApksMap.put(info.getGarbageCatalog(), info.getAppPackageName());
                                        allApkFiles.add(info);
                                        JunkScanner.Listener fileListener = junkScanner.listener;
                                        if (fileListener != null) {
                                            fileListener.onSizeAdded(info.getTotalSize());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    allApkFiles = new ArrayList<>();
                }
                // When the walk found nothing, the regular APK junk scan fills the list instead.
                if (CollectionUtils.isEmpty(allApkFiles)) {
                    allApkFiles.addAll(scannerModel.junkScanner.getApkJunk());
                }
                it.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, allApkFiles));
                ArrayList<FirstJunkInfo> allInfo = scannerModel.junkScanner.getUninstallJunk();
                it.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, allInfo));
                HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> map = scannerModel.junkScanner.getCacheJunkMap();
                if (!CollectionUtils.isEmptyMap(map)) {
                    ArrayList<FirstJunkInfo> cacheJunk = map.get(ScanningResultType.CACHE_JUNK);
                    it.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cacheJunk));
                }
                it.onNext("FINISH");
                return;
            }
        }
    }

    // Hides the loading view of the LoadingPresenter target; kind is not consulted.
    @Override
    public void run() {
        ((LoadingPresenter) target).view.hideLoading();
    }

    // Passes alpha unchanged to the big-file screen whatever kind was given.
    @Override
    public void setBarColor(int alpha) {
        ((CleanBigFileActivity) target).showBarColor(alpha);
    }

    public void showItems(List items, int count) {
        // Kind 0 is the WeChat audio screen; any other kind is treated as DallaLioActivity.
        switch (kind) {
            case 0:
                WechatCleanAudActivity.onShowItems((WechatCleanAudActivity) target, items, count);
                return;
            default:
                DallaLioActivity.onShowItems((DallaLioActivity) target, items, count);
                return;
        }
    }

    // Casts target to CleanMainFragment whatever kind was given.
    @Override
    public void updateCount(int count) {
        CleanMainFragment.onUpdateCount((CleanMainFragment) target, count);
    }
}
