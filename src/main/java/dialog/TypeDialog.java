package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of a given type, as ClickHandler uses it.
 */
public class TypeDialog extends Dialog {

    /**
     * Static, so all dialogs share it; it is 0 until set.
     */
    public static int defaultType;

    private final int type;

    public TypeDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Fixed at construction.
     */
    public int getType() {
        return type;
    }
}
