package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The open database connection as the schema code (RoomOpenDelegate) sees it; the statements run
 * on the androidx.sqlite connection it holds.
 */
public final class SQLiteDriver {
    public final SQLiteConnection connection;

    public SQLiteDriver(SQLiteConnection connection) {
        connection.getClass();
        this.connection = connection;
    }
}
