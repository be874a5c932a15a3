package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog: callers set its content view and show it.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Callback for the dialog being dismissed.
     */
    public interface ConfirmDialogListener {
        void onDismiss();
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Same as show().
     */
    public void showDialog() {
        show();
    }
}
