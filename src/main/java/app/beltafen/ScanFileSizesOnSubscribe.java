/*
 * Scans three root directories in order into the presenter's shared allFileSize total, then emits
 * one placeholder and completes. The caller's observer reads the total from the presenter, as
 * ImageSizeObserver does.
 */
package app.beltafen;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ScanFileSizesOnSubscribe implements ObservableOnSubscribe {
    public final BeltaFenHomePresenter presenter;
    public final String firstPath;
    public final String secondPath;
    public final String thirdPath;

    public ScanFileSizesOnSubscribe(BeltaFenHomePresenter presenter, String firstPath, String secondPath, String thirdPath) {
        this.presenter = presenter;
        this.firstPath = firstPath;
        this.secondPath = secondPath;
        this.thirdPath = thirdPath;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        presenter.scanAllFiles(firstPath);
        presenter.scanAllFiles(secondPath);
        presenter.scanAllFiles(thirdPath);
        // Emitting only after all three scans finish guarantees the observer sees the full sum.
        emitter.onNext("");
        emitter.onComplete();
    }
}
