package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The database's auto-migrations, one step each, chosen by kind: 0 is 1 to 2, which adds the
 * arranger to server_scores; 1 is 2 to 3, which adds the session flag and its last access time.
 * The added columns are the ones the schema gives a DEFAULT, so rows already there get '' and 0.
 */
public final class VersionMigration extends Migration {
    public final int kind;

    public VersionMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        connection.getClass();
        switch (this.kind) {
            case 0:
                SQLite.execSQL(connection, "ALTER TABLE `server_scores` ADD COLUMN `arranger` TEXT NOT NULL DEFAULT ''");
                return;
            default:
                SQLite.execSQL(connection, "ALTER TABLE `server_scores` ADD COLUMN `session` INTEGER NOT NULL DEFAULT 0");
                SQLite.execSQL(connection, "ALTER TABLE `server_scores` ADD COLUMN `sessionAccessAt` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
