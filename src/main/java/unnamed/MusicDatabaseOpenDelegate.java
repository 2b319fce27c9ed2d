package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Opens the app's database (version 3): the schema itself (tables, identity hash, validation)
 * is RoomOpenDelegate's; this turns foreign keys on at every open and starts the database's
 * invalidation tracker, as Room's generated delegate does.
 */
public final class MusicDatabaseOpenDelegate extends androidx.room.RoomOpenDelegate {
    public static final String IDENTITY_HASH = "634ed05a987b17be01879839124b1009";

    public final RoomDatabase database;

    private final RoomOpenDelegate schema = new RoomOpenDelegate(IDENTITY_HASH, 3, IDENTITY_HASH) {
    };

    public MusicDatabaseOpenDelegate(RoomDatabase database) {
        super(3, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        schema.createAllTables(new SQLiteDriver(connection));
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        schema.dropAllTables(new SQLiteDriver(connection));
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // The child tables' ON DELETE CASCADE works only with foreign keys on.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        database.getInvalidationTracker().internalInit$room_runtime_release(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        connection.getClass();
    }

    @Override
    public androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        unnamed.ValidationResult result = schema.validateMigration(new SQLiteDriver(connection));
        return new androidx.room.RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
    }
}
