package app.beltafen;

import app.security.SizeFormatter;

import ob.v_2;

import rb.b_2;

/**
 * Each emission triggers a view update from the presenter's accumulated allFileSize, and
 * completion closes the loading dialog. Errors are ignored, so the dialog stays open on failure.
 */
public class ImageSizeObserver implements v_2 {
    public final BeltaFenHomePresenter presenter;
    public ImageSizeObserver(BeltaFenHomePresenter beltaFenHomePresenter) {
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
        presenter.view.updateQQImgSize(SizeFormatter.format(presenter.allFileSize), presenter.allFileSize);
    }

    @Override
    public void onSubscribe(b_2 d) {

    }
}
