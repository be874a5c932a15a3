/*
 * Presenter typed to WiFiSecurityScanActivity and QQCleanView on the shared BasePresenter. It
 * declares nothing beyond its constructor.
 */
package app.presenter;

import com.solroto.clean.ui.toolbox.WiFiSecurityScanActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public final class WiFiSecurityScanPresenter extends BasePresenter<WiFiSecurityScanActivity, QQCleanView> {
    public WiFiSecurityScanPresenter(RxAppCompatActivity mActivity) {
    }

}
