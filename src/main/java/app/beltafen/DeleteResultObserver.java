package app.beltafen;

import ob.v_2;

import rb.b_2;

/**
 * Hands the deleted size to the view; the emitted item must be a Long or the cast fails. Errors
 * are silently dropped.
 */
public class DeleteResultObserver implements v_2 {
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
    public void onSubscribe(b_2 d) {
    }
}
