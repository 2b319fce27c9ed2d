package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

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

    /** query under its shrunk name (the Room query lambdas of PdfDatabaseActionHandler). */
    public final DbCursor d0(String sql) {
        return query(sql);
    }

    /**
     * Runs one of the DAO query lambdas (PdfDatabaseActionHandler, SwitchLambda, TaskDispatcher)
     * on a pooled connection of the database, as Room's generated DAO code does.
     */
    @SuppressWarnings("unchecked")
    public static <T> T perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 query) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, connection -> (T) query.invoke(new Database(connection)));
    }
}
