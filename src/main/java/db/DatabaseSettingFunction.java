package db;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Shared Function adapter that forwards a database to one of two AutoClosingSupportSQLiteDatabase
 * helpers, chosen by kind.
 */
public final class DatabaseSettingFunction implements Function {
    // selects which auto-closing database operation apply() performs
    public final int kind;
    // value handed to that operation together with the database
    public final int argument;

    /**
     * The parameter order is argument then kind, the reverse of the field order, so callers must
     * pass the value first.
     */
    public DatabaseSettingFunction(final int argument, final int kind) {
        // For example, new DatabaseSettingFunction(5, 0) sets the version to 5.
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(final Object o) {
        // Kind 0 sets the version; every other kind falls through to the cache size.
        switch (this.kind) {
            // Both cases return null, because neither operation gives a result.
            case 0:
                ((SupportSQLiteDatabase)o).setVersion(this.argument); return null;
            default:
                ((SupportSQLiteDatabase)o).setMaxSqlCacheSize(this.argument); return null;
        }
    }
}
