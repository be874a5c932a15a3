package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One Function per query kind, shared as static instances so callers need not allocate them.
 */
public final class c_2 implements Function {
    public static final c_2 e;
    public static final c_2 c;
    public static final c_2 b;
    public static final c_2 d;
    // selects which query apply() runs
    public final int a;

    static {
        // Kinds 0 to 3 map to b, c, d and e respectively, not in field declaration order.
        b = new c_2(0);
        c = new c_2(1);
        d = new c_2(2);
        e = new c_2(3);
    }

    public c_2(final int kind) {
        this.a = kind;
    }

    @Override
    public final Object apply(final Object o) {
        // Cases 0 to 2 expect a SupportSQLiteDatabase, while the default case expects a
        // SupportSQLiteStatement, so a caller must pass the type that matches its instance.
        switch (this.a) {
            case 0:
                return ((SupportSQLiteDatabase) o).isReadOnly();
            case 1:
                return ((SupportSQLiteDatabase)o).getPageSize();
            case 2:
                return ((SupportSQLiteDatabase)o).yieldIfContendedSafely();
            default:
                return ((SupportSQLiteStatement)o).simpleQueryForLong();
        }
    }
}
