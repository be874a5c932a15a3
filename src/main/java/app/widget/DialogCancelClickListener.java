package app.widget;

import android.app.AlertDialog;

import app.callback.DialogCallback;

/**
 * The cancel button of a two-button dialog; works as {@link DialogOkClickListener}.
 */
public class DialogCancelClickListener extends DialogOkClickListener {

    public DialogCancelClickListener(AlertDialog dialog, DialogCallback callback, int code) {
        // Behaves the same as the OK button; only the code passed to the callback differs.
        super(dialog, callback, code);
    }
}
