/*
 * Runs the quick junk scan. startScan cancels a running scan, rebuilds four result groups, one
 * fewer than the full scan since there is no ad group, sets scanning, and subscribes an Observable
 * whose work is a callback holding this presenter on the io pool. Its result reaches a callback of
 * kind 3 on the main thread, and errors are only printed.
 */
package cleanscan;

import android.content.Context;

import callbacks.AppCallbacks;

import app.clean.junk.JunkScanCallback;

import com.dang.land.R;
import com.solroto.clean.model.ScanningResultType;
import com.solroto.clean.ui.main.bean.JunkGroup;

import contract.ScanView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The quick junk scan: memory, the APK files kept in the useless-APK table, uninstall residue and
 * cache junk, each into its group.
 */
public class QuickScanPresenter extends junkscan.JunkScanner {
    /**
     * Unlike the full scan, no size listener is attached to this scanner.
     */
    public final app.security.JunkScanner junkScanner;
    private final Context context;
    private Disposable disposable;

    public QuickScanPresenter(ScanView view, Context context) {
        this.view = view;
        this.context = context;
        this.junkScanner = new app.security.JunkScanner(context);
    }

    public void startScan() {
        stop();
        junkGroups.clear();
        junkGroups.put(ScanningResultType.MEMORY_JUNK, new JunkGroup(context.getString(R.string.clean_group_memory)));
        junkGroups.put(ScanningResultType.APK_JUNK, new JunkGroup(context.getString(R.string.clean_group_apk)));
        junkGroups.put(ScanningResultType.UNINSTALL_JUNK, new JunkGroup(context.getString(R.string.clean_group_uninstall)));
        junkGroups.put(ScanningResultType.CACHE_JUNK, new JunkGroup(context.getString(R.string.clean_group_cache)));
        // Set before the scan is subscribed; this class never sets it back to false.
        scanning = true;
        disposable = Observable.create((ObservableOnSubscribe<Object>) new JunkScanCallback(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppCallbacks(this, 3), Throwable::printStackTrace);
    }

    /**
     * Does nothing before the first scan; disposing twice has no effect.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
