package app.widget;

import android.app.AlertDialog;
import android.view.View;

import app.callback.DialogCallback;

/**
 * A dialog button: closes the dialog, then tells the callback (if any) the button's code.
 */
public class DialogOkClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final DialogCallback callback;
    final int code;

    public DialogOkClickListener(AlertDialog dialog, DialogCallback callback, int code) {
        this.dialog = dialog;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes whether or not a callback is set. The callback runs after the dismiss.
        dialog.dismiss();
        if (callback != null) {
            callback.onClick(code);
        }
    }
}
