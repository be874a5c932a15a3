/*
 * Lets a callback hand over the Android Context it works in.
 */
package ui.cache;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
