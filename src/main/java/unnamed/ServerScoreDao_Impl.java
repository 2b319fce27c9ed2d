package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * ServerScoreDao on the app's database, as Room generates it.
 */
public final class ServerScoreDao_Impl implements ServerScoreDao {
    public final RoomDatabase database;

    private final MultiEntityInsertAdapter insertAdapter;

    public ServerScoreDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter((byte) 3);
    }

    @Override
    public ServerScoreEntity findById(long serverId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM server_scores WHERE serverId = ?");
            try {
                statement.bindLong(1, serverId);
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                int filePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                int versionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "versionNumber");
                int sha256 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sha256");
                int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int composer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "composer");
                int partName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partName");
                int ensembleId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ensembleId");
                int ensembleName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ensembleName");
                int hidden = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                int syncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncedAt");
                int arranger = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arranger");
                int session = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session");
                int sessionAccessAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionAccessAt");
                if (!statement.step()) {
                    return null;
                }
                return new ServerScoreEntity(statement.getLong(id), statement.getText(filePath),
                        (int) statement.getLong(versionNumber), statement.getText(sha256), statement.getText(title),
                        statement.getText(composer), statement.getText(partName),
                        statement.isNull(ensembleId) ? null : Long.valueOf(statement.getLong(ensembleId)),
                        statement.isNull(ensembleName) ? null : statement.getText(ensembleName),
                        statement.getLong(hidden) != 0L, statement.getLong(syncedAt), statement.getText(arranger),
                        statement.getLong(session) != 0L, statement.getLong(sessionAccessAt));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public java.util.List<ServerScoreEntity> getAll() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM server_scores");
            try {
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "serverId");
                int filePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                int versionNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "versionNumber");
                int sha256 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sha256");
                int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                int composer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "composer");
                int partName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partName");
                int ensembleId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ensembleId");
                int ensembleName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ensembleName");
                int hidden = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                int syncedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "syncedAt");
                int arranger = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "arranger");
                int session = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "session");
                int sessionAccessAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sessionAccessAt");
                java.util.ArrayList<ServerScoreEntity> rows = new java.util.ArrayList<>();
                while (statement.step()) {
                    rows.add(new ServerScoreEntity(statement.getLong(id), statement.getText(filePath),
                            (int) statement.getLong(versionNumber), statement.getText(sha256), statement.getText(title),
                            statement.getText(composer), statement.getText(partName),
                            statement.isNull(ensembleId) ? null : Long.valueOf(statement.getLong(ensembleId)),
                            statement.isNull(ensembleName) ? null : statement.getText(ensembleName),
                            statement.getLong(hidden) != 0L, statement.getLong(syncedAt), statement.getText(arranger),
                            statement.getLong(session) != 0L, statement.getLong(sessionAccessAt)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void deleteById(long serverId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM server_scores WHERE serverId = ?");
            try {
                statement.bindLong(1, serverId);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void insert(ServerScoreEntity serverScore) {
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, serverScore);
            return Unit.INSTANCE;
        });
    }
}
