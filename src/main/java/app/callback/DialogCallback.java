package app.callback;

/**
 * Told which button of a two-button dialog was pressed: 1 OK, 2 cancel.
 */
public interface DialogCallback {
    /**
     * The dialog reports only the button's code, 1 for OK or 2 for cancel, and not the dialog
     * itself.
     */
    void onClick(int code);
}
