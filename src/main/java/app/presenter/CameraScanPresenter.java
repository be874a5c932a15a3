/*
 * Presenter typed to CameraScanActivity and QQCleanView on the shared BasePresenter. It adds no
 * fields or methods of its own.
 */
package app.presenter;

import com.solroto.clean.ui.toolbox.CameraScanActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public final class CameraScanPresenter extends BasePresenter<CameraScanActivity, QQCleanView> {
    public CameraScanPresenter(RxAppCompatActivity mActivity) {

    }

}
