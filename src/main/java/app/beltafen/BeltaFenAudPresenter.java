/*
 * Presenter bound to BeltaFenAudActivity and QQCleanView; its constructor ignores the passed
 * activity and adds nothing to BasePresenter.
 */
package app.beltafen;

import com.solroto.clean.tool.qq.activity.BeltaFenAudActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;

import app.model.QQCleanView;

public class BeltaFenAudPresenter extends BasePresenter<BeltaFenAudActivity, QQCleanView> {

    public BeltaFenAudPresenter(RxAppCompatActivity context) {
    }
}
