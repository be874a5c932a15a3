package app.beltafen;

import app.security.SizeFormatter;

import ob.v_2;

import rb.b_2;

/**
 * Same pattern as the image observer but for videoFileSize; an error leaves the loading dialog
 * open.
 */
public class VideoSizeObserver implements v_2 {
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

        BeltaFenHomePresenter presenter = this.presenter;
        presenter.view.updateVideoSize(SizeFormatter.format(presenter.videoFileSize), presenter.videoFileSize);
    }

    @Override
    public void onSubscribe(b_2 d) {

    }
}
