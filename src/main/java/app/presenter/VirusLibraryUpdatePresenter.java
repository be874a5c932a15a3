/*
 * Presenter typed to VirusLibraryUpdateActivity and QQCleanView on the shared BasePresenter. It
 * declares nothing beyond its constructor.
 */
package app.presenter;

import com.solroto.clean.ui.toolbox.VirusLibraryUpdateActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;
import app.model.QQCleanView;

public final class VirusLibraryUpdatePresenter extends BasePresenter<VirusLibraryUpdateActivity, QQCleanView> {
    public VirusLibraryUpdatePresenter(RxAppCompatActivity mActivity) {
    }

}
