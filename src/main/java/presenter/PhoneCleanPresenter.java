package presenter;

import app.base.BasePresenter;

/**
 * Presenter of the speed-up screen: plainest skeleton (phone tools).
 */
public class PhoneCleanPresenter extends BasePresenter {
}
