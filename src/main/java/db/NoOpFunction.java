/*
 * apply returns null for any input, and INSTANCE is shared. join is a static helper that
 * concatenates five parts.
 */
package db;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stateless adapter exposed as the single shared instance INSTANCE.
 */
public final class NoOpFunction implements Function {
    public static final NoOpFunction INSTANCE;

    static {
        INSTANCE = new NoOpFunction();
    }

    public static String join(final String prefix, final int first, final String middle, final int second, final String suffix) {
        // Example: join("a", 1, "-", 2, "z") gives "a1-2z".
        return prefix + first + middle + second + suffix;
    }

    @Override
    public Object apply(final Object o) {
        return null;
    }
}
