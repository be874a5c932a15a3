package androidx.core.widget;

import android.view.View;

/**
 * A delayed task of the app (under a short name); kind picks its body (12: the float's close
 * button shows).
 */
public final class d implements Runnable {

    private final Object target;
    private final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((View) target).setAlpha(1.0F);
        }
    }
}
