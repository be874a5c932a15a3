package presenter;

import app.base.BasePresenter;

/**
 * Skeleton (issue 14, for CallbackDispatcher): only the members other files call; its owner's full version replaces it.
 */
public class PhoneCleanPresenter extends BasePresenter {
}
