/*
 * Stores a callback both softly in callbackRef and strongly in callback; clearCallback drops only
 * the soft reference and must follow setCallback.
 */
package ui.cache;

import java.lang.ref.SoftReference;

public abstract class SoftCallbackHolder<V extends ContextProvider> {
    public SoftReference<ContextProvider> callbackRef;
    public V callback;

    public void setCallback(ContextProvider callback) {
        this.callbackRef = new SoftReference<>(callback);
        this.callback = (V)callback;
    }

    public void clearCallback() {
        callbackRef.clear();
        this.callbackRef = null;
    }

}
