package presenter;

import app.base.BasePresenter;

/**
 * Skeleton (plainest form) of a screen of another area: only the members other files call.
 */
public class PhoneCleanPresenter extends BasePresenter {
}
