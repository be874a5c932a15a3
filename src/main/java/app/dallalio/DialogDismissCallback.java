package app.dallalio;

import android.app.Dialog;

import app.dialog.ConfirmDialog;

import app.listener.ActionListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * On confirm, the dialog is dismissed first, then the optional callback runs, so the callback
 * never sees the dialog still open.
 */
public final class DialogDismissCallback implements ActionListener, ConfirmDialog.ConfirmDialogListener {
    public final Object dialog;
    public final Object callback;

    public DialogDismissCallback(Object dialog, Object callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void b() {
        Dialog dialog = (ConfirmDialog) this.dialog;
        Function0 callback = (Function0) this.callback;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}
