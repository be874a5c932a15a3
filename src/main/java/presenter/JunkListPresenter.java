/*
 * Runs the kind-10 CleanActionHandler on the io scheduler. Its results reach a kind-9 handler on
 * the main thread. While the scan runs, each size the scanner reports is added to scannedSize, and
 * the new total is also posted to a kind-9 handler on the main thread.
 */
package presenter;

import app.clean.handler.CleanActionHandler;

import com.solroto.clean.ui.main.bean.FirstLevelEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import threads.MainThread;

/**
 * The junk list: scans all junk (CleanActionHandler kind 10), shows the running total as it is
 * found and then the list (kind 9).
 */
public class JunkListPresenter extends JunkScanPresenter {
    public long totalSize;
    public JunkListView view;
    private Disposable disposable;

    public interface JunkListView {
        void showList(FirstLevelEntity entity);

        void showTotal(long total);
    }

    public JunkListPresenter(JunkListView view) {
        this.view = view;
    }

    public void load() {
        // Clears the total left by an earlier scan before a new one starts.
        scannedSize = 0;
        disposable = Observable.create((ObservableOnSubscribe<Object>) new CleanActionHandler(this, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CleanActionHandler(this, 9), Throwable::printStackTrace);
    }

    @Override
    public void onSizeAdded(long size) {
        super.onSizeAdded(size);
        // Copies the total on the scan thread, so the posted task uses the value as of this call.
        final Long total = scannedSize;
        MainThread.HANDLER.post(() -> {
            try {
                new CleanActionHandler(this, 9).accept(total);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Disposes the running scan. Calling it before load has no effect.
     */
    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
