package citylocation;

/**
 * Posted task: kind 7 shows the location loading of the presenter's view.
 */
public final class ShowLocationLoadingTask implements Runnable {
    public final Object target;
    public final int kind;

    public ShowLocationLoadingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target must be a LocationPresenter whatever kind holds, or this throws
        // ClassCastException. kind is never read.
        LocationPresenter presenter = (LocationPresenter) target;
        if (presenter.view != null) {
            presenter.view.showLocationLoading();
        }
    }
}
