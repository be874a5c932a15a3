/*
 * Presenter bound to BeltaFenFileActivity and QQCleanView; the constructor ignores the passed
 * activity, so all behaviour comes from BasePresenter.
 */
package app.beltafen;

import com.solroto.clean.tool.qq.activity.BeltaFenFileActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.base.BasePresenter;

import app.model.QQCleanView;

// QQ文件
public class BeltaFenFilePresenter extends BasePresenter<BeltaFenFileActivity, QQCleanView> {
    public BeltaFenFilePresenter(RxAppCompatActivity context) {

    }
}
