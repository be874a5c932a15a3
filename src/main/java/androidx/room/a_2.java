package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Shared Function adapter that forwards a database to one of two AutoClosingSupportSQLiteDatabase
 * helpers, chosen by kind.
 */
public final class a_2 implements Function {
    // selects which auto-closing database operation apply() performs
    public final int a;
    // value handed to that operation together with the database
    public final int b;

    /**
     * The parameter order is argument then kind, the reverse of the field order, so callers must
     * pass the value first.
     */
    public a_2(final int argument, final int kind) {
        this.a = kind;
        this.b = argument;
    }

    @Override
    public final Object apply(final Object o) {
        // Kind 0 sets the version; every other kind falls through to the cache size.
        switch (this.a) {
            case 0:
                ((SupportSQLiteDatabase)o).setVersion(this.b); return null;
            default:
                ((SupportSQLiteDatabase)o).setMaxSqlCacheSize(this.b); return null;
        }
    }
}
