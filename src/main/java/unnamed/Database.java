package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The connection a Room query lambda receives; query prepares a statement on the androidx.sqlite
 * connection it holds and hands it back as a DbCursor.
 */
public final class Database {
    public final SQLiteConnection connection;

    public Database(SQLiteConnection connection) {
        connection.getClass();
        this.connection = connection;
    }

    public final DbCursor query(String sql) {
        return new DbCursor(connection.prepare(sql));
    }
}
