package actions;

import android.view.View;

/**
 * A delayed task; kind picks its body (12: the float's close button shows).
 */
public final class ViewRevealTask implements Runnable {

    private final Object target;
    private final int kind;

    public ViewRevealTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For kind 12 the target must be a View.
        if (kind == 12) {
            ((View) target).setAlpha(1.0F);
        }
    }
}
