package result;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Puts name-value pairs into an Intent's extras.
 */
public final class IntentArgs {

    private IntentArgs() {
    }

    @SafeVarargs
    public static void fill(Intent intent, Pair<String, ?>... pairs) {
        Bundle extras = BundleKt.bundleOf(pairs);
        intent.putExtras(extras);
    }
}
