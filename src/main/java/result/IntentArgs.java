/*
 * Turns the Pairs into a Bundle with bundleOf and merges it into the intent's extras. The same
 * intent is returned.
 */
package result;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Puts key/value pairs into an Intent's extras. */
public final class IntentArgs {

    @SafeVarargs
    public static Intent fill(Intent intent, Pair<String, ?>... pairs) {
        Bundle extras = BundleKt.bundleOf(pairs);
        return intent.putExtras(extras);
    }
}
