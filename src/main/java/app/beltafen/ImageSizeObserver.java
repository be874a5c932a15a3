/*
 * Observer for the whole-file scan that ignores the emitted item and reads presenter.allFileSize
 * instead. It shows that total formatted and raw, and only completion closes the loading dialog,
 * because onError does nothing.
 */
package app.beltafen;

import app.security.SizeFormatter;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class ImageSizeObserver implements Observer {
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
        presenter.view.updateQQImgSize(SizeFormatter.format(presenter.allFileSize), presenter.allFileSize);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
