package app.beltafen;

import bc.a0_2;

import ob.q_2;
import ob.r_2;

/**
 * Subscription body that walks three directories in order and adds every file length into the
 * presenter's allFileSize.
 */
public final class DeleteFilesOnSubscribe implements r_2 {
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
    public final void c(q_2 emitter) {
        BeltaFenHomePresenter fileHelper = this.fileHelper;
        String firstPath = this.firstPath;
        String secondPath = this.secondPath;
        String thirdPath = this.thirdPath;
        // Sizes accumulate into the shared total and are never reset here, so running this twice
        // double counts.
        fileHelper.scanAllFiles(firstPath);
        fileHelper.scanAllFiles(secondPath);
        fileHelper.scanAllFiles(thirdPath);
        a0_2.a_2 resultEmitter = (a0_2.a_2) emitter;
        // The emitted empty string is only a completion signal; observers read the size from the
        // presenter, not from this value.
        resultEmitter.onNext("");
        resultEmitter.onComplete();
    }
}
