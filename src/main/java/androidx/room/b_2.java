package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stateless adapter exposed as the single shared instance in field a.
 */
public final class b_2 implements Function {
    public static final b_2 a;

    static {
        a = new b_2();
    }

    /**
     * Joins the five parts in order, so ("v", 1, ".", 2, "") gives "v1.2".
     */
    public static String a(final String prefix, final int first, final String middle, final int second, final String suffix) {
        return prefix + first + middle + second + suffix;
    }

    @Override
    public Object apply(final Object o) {
        return null;
    }
}
