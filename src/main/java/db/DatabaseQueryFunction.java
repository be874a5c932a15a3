/*
 * Four shared instances, KIND_0 to KIND_3, each read one value. Kinds 0 to 2 cast the input to a
 * database and read whether it is read-only, its page size, or whether it yielded to contention.
 * Any other kind casts the input to a statement and returns its single long result.
 */
package db;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseQueryFunction implements Function {
    public static final DatabaseQueryFunction KIND_3;
    public static final DatabaseQueryFunction KIND_1;
    public static final DatabaseQueryFunction KIND_0;
    public static final DatabaseQueryFunction KIND_2;
    // selects which query apply() runs
    public final int kind;

    static {
        KIND_0 = new DatabaseQueryFunction(0);
        KIND_1 = new DatabaseQueryFunction(1);
        KIND_2 = new DatabaseQueryFunction(2);
        KIND_3 = new DatabaseQueryFunction(3);
    }

    public DatabaseQueryFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0:
                return ((SupportSQLiteDatabase) o).isReadOnly();
            case 1:
                return ((SupportSQLiteDatabase)o).getPageSize();
            case 2:
                // Returns true if the transaction yielded to another thread.
                return ((SupportSQLiteDatabase)o).yieldIfContendedSafely();
            default:
                return ((SupportSQLiteStatement)o).simpleQueryForLong();
        }
    }
}
