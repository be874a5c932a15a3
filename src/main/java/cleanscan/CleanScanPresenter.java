/*
 * Runs the full junk scan on the io pool and delivers its result on the main thread. startScan
 * cancels any running scan, rebuilds the five result groups and records the start time, then
 * subscribes an Observable whose work is a callback holding this presenter. The result goes to a
 * callback of kind 4, and an error is only printed. The scanner reports sizes to a listener that
 * adds them to totalSize.
 */
package cleanscan;

import android.content.Context;

import callbacks.AppCallbacks;

import app.clean.junk.JunkScanCallback;
import app.security.JunkScanner;

import com.dang.land.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import contract.ScanView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import junkscan.JunkScanPresenter;

/**
 * The full junk scan: memory, APK, uninstall residue, cache and ad junk, each into its group.
 */
public class CleanScanPresenter extends JunkScanPresenter {
    public long totalSize;
    public final JunkScanner junkScanner;
    private final Context context;
    private Disposable disposable;

    public CleanScanPresenter(ScanView view, Context context) {
        this.view = view;
        this.context = context;
        this.junkScanner = new JunkScanner(context);
        // Adds every size the scanner reports to totalSize; nothing else in this class writes that
        // field.
        this.junkScanner.listener = size -> totalSize += size;
    }

    public void startScan() {
        // Disposes the earlier subscription first, so a scan still running stops delivering into
        // the groups cleared below.
        stop();
        junkGroups.clear();
        junkGroups.put(ScanningResultType.MEMORY_JUNK, new JunkGroup(context.getString(R.string.clean_group_memory)));
        junkGroups.put(ScanningResultType.APK_JUNK, new JunkGroup(context.getString(R.string.clean_group_apk)));
        junkGroups.put(ScanningResultType.UNINSTALL_JUNK, new JunkGroup(context.getString(R.string.clean_group_uninstall)));
        junkGroups.put(ScanningResultType.CACHE_JUNK, new JunkGroup(context.getString(R.string.clean_group_cache)));
        junkGroups.put(ScanningResultType.AD_JUNK, new JunkGroup(context.getString(R.string.clean_group_ad)));
        // Taken after the groups are rebuilt and just before the scan is subscribed.
        startTime = System.currentTimeMillis();
        // subscribeOn puts the scan work on the io pool and observeOn moves delivery to the main
        // thread.
        disposable = Observable.create((ObservableOnSubscribe<Object>) new JunkScanCallback(this, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppCallbacks(this, 4), Throwable::printStackTrace);
    }

    /**
     * Does nothing before the first scan; disposing a finished or already disposed subscription
     * has no effect, so repeated calls are harmless.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
