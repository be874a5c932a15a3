package androidx.core.widget;

import citylocation.LocationPresenter;

/**
 * Posted task: kind 7 shows the location loading of the presenter's view.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        LocationPresenter presenter = (LocationPresenter) target;
        if (presenter.view != null) {
            presenter.view.showLocationLoading();
        }
    }
}
