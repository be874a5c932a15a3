/*
 * Presenter typed to WiFiSecurityResultActivity and QQCleanView on the shared BasePresenter. It
 * declares nothing beyond its constructor.
 */
package app.presenter;

import com.solroto.clean.ui.toolbox.WiFiSecurityResultActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public final class WiFiSecurityResultPresenter extends BasePresenter<WiFiSecurityResultActivity, QQCleanView> {
    public WiFiSecurityResultPresenter(RxAppCompatActivity mActivity) {
    }

}
