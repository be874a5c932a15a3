package loading;

/**
 * A presenter whose view shows and hides a loading indicator.
 */
public class LoadingPresenter {
    /**
     * Null until it is set; calls through it need the view assigned first.
     */
    public LoadingView view;

    public interface LoadingView {
        void showLoading();

        void hideLoading();
    }
}
