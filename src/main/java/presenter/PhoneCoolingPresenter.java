package presenter;

/**
 * Presenter of the phone cooling screen: plainest skeleton (phone tools).
 */
public class PhoneCoolingPresenter {
    public Object view;
}
