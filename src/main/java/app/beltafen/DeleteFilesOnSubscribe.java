package app.beltafen;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Subscription body that walks three directories in order and adds every file length into the
 * presenter's allFileSize.
 */
public final class DeleteFilesOnSubscribe implements ObservableOnSubscribe {
    public final BeltaFenHomePresenter fileHelper;
    public final String firstPath;
    public final String secondPath;
    public final String thirdPath;

    public DeleteFilesOnSubscribe(BeltaFenHomePresenter fileHelper, String firstPath, String secondPath, String thirdPath) {
        this.fileHelper = fileHelper;
        this.firstPath = firstPath;
        this.secondPath = secondPath;
        this.thirdPath = thirdPath;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        BeltaFenHomePresenter fileHelper = this.fileHelper;
        String firstPath = this.firstPath;
        String secondPath = this.secondPath;
        String thirdPath = this.thirdPath;
        // Sizes accumulate into the shared total and are never reset here, so running this twice
        // double counts.
        fileHelper.scanAllFiles(firstPath);
        fileHelper.scanAllFiles(secondPath);
        fileHelper.scanAllFiles(thirdPath);
        ObservableEmitter resultEmitter = emitter;
        // The emitted empty string is only a completion signal; observers read the size from the
        // presenter, not from this value.
        resultEmitter.onNext("");
        resultEmitter.onComplete();
    }
}
