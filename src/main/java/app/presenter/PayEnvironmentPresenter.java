/*
 * Presenter typed to PayEnvironmentActivity and QQCleanView on the shared BasePresenter. It
 * declares nothing beyond its constructor.
 */
package app.presenter;

import com.solroto.clean.ui.toolbox.PayEnvironmentActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public final class PayEnvironmentPresenter extends BasePresenter<PayEnvironmentActivity, QQCleanView> {
    public PayEnvironmentPresenter(RxAppCompatActivity mActivity) {
    }

}
