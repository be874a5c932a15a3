package app.share;

import android.widget.ImageView;

import dialog.ConfirmDialog;

import function.OneArgFunction;

import runtime.Helpers;
import runtime.LambdaBase;

/**
 * Click handler that closes the share dialog. The view must be a non-null ImageView, or the cast
 * or the check throws.
 */
public final class DismissDialogClickAction extends LambdaBase implements OneArgFunction {

    public final ConfirmDialog dialog;

    @Override
    public Object invoke(Object view) {
        Helpers.checkParameterNotNull((ImageView) view, "it");
        this.dialog.dismiss();
        return core.VoidResult.INSTANCE;
    }

    public DismissDialogClickAction(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
