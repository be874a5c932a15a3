/*
 * Forwards a delete result, which must be a Long, to the presenter's view; completion, errors and
 * subscription are all ignored.
 */
package app.beltafen;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class DeleteResultObserver implements Observer {
    public final BeltaFenHomePresenter presenter;
    public DeleteResultObserver(BeltaFenHomePresenter beltaFenHomePresenter) {
        this.presenter = beltaFenHomePresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        presenter.view.deleteResult((Long) obj);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
