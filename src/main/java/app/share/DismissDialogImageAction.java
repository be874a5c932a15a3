/*
 * Closes the held confirm dialog when invoked with an ImageView. It is built as a one-argument
 * Kotlin function and returns Unit.
 */
package app.share;

import android.widget.ImageView;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogImageAction extends Lambda implements Function1 {

    public final ConfirmDialog dialog;

    @Override
    public Object invoke(Object view) {
        // The cast and the null check both run before dismiss, so a wrong or null argument throws
        // and the dialog stays open.
        Intrinsics.checkNotNullParameter((ImageView) view, "it");
        this.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public DismissDialogImageAction(ConfirmDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
