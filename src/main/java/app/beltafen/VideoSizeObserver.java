/*
 * Observer for the video scan that ignores the emitted item and reads presenter.videoFileSize
 * instead. It shows that total formatted and raw, and closes the loading dialog only on
 * completion.
 */
package app.beltafen;

import app.security.SizeFormatter;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class VideoSizeObserver implements Observer {
    public final BeltaFenHomePresenter presenter;
    public VideoSizeObserver(BeltaFenHomePresenter beltaFenHomePresenter) {
        this.presenter = beltaFenHomePresenter;
    }

    @Override
    public void onComplete() {
        presenter.view.cancelLoadingDialog();
    }

    @Override
    public void onError(Throwable th) {

    }

    @Override
    public void onNext(Object obj) {
        presenter.view.updateVideoSize(SizeFormatter.format(presenter.videoFileSize), presenter.videoFileSize);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
