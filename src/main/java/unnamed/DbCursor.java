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

    public final boolean step() {
        return statement.step();
    }

    /** The cursor-style name of step: moves to the next row, false once the rows are done. */
    public final boolean moveToNext() {
        return statement.step();
    }

    public final void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    public final String getString(int index) {
        return statement.getText(index);
    }

    public final long getLong(int index) {
        return statement.getLong(index);
    }

    public final double getDouble(int index) {
        return statement.getDouble(index);
    }

    public final boolean isNull(int index) {
        return statement.isNull(index);
    }

    public final void close() {
        statement.close();
    }

    /** bindText, step and getString under their shrunk names (PdfDatabaseActionHandler). */
    public final void L(int index, String value) {
        bindText(index, value);
    }

    public final boolean X() {
        return step();
    }

    public final String o(int index) {
        return getString(index);
    }
}
