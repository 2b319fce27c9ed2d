package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement as the insert adapters see it; each member hands on to the androidx.sqlite
 * statement. bindLong and bindDouble take the value first and the 1-based index second.
 */
public final class DbCursor {
    public final SQLiteStatement statement;

    public DbCursor(SQLiteStatement statement) {
        statement.getClass();
        this.statement = statement;
    }

    public final void bindString(int index, String value) {
        statement.bindText(index, value);
    }

    public final void bindLong(long value, int index) {
        statement.bindLong(index, value);
    }

    public final void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }

    public final void bindNull(int index) {
        statement.bindNull(index);
    }
}
