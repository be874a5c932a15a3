package data;

/**
 * A presenter whose view shows an error.
 */
public class DataPresenter {
    /**
     * Public and null until assigned.
     */
    public View view;

    public interface View {
        void showErrorView(Throwable error);
    }
}
