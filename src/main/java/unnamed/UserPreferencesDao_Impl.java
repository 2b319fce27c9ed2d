package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * UserPreferencesDao on the app's database, as Room generates it.
 */
public final class UserPreferencesDao_Impl implements UserPreferencesDao {
    public final RoomDatabase database;

    private final MultiEntityInsertAdapter insertAdapter;

    public UserPreferencesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter((byte) 4);
    }

    @Override
    public UserPreferences get(String pdfFileId) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM user_preferences WHERE pdfFileId = ?");
            try {
                statement.bindText(1, pdfFileId);
                int fileId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfFileId");
                int displayMode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "displayMode");
                int lastPage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPageNumber");
                int bookmarks = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bookmarkedPages");
                int topClipping = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topClippingPercent");
                int bottomClipping = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bottomClippingPercent");
                int centerPadding = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "centerPadding");
                int bpm = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metronomeBpm");
                int beatsPerBar = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metronomeBeatsPerBar");
                int beatUnit = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metronomeBeatUnit");
                int dottedBeat = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metronomeDottedBeat");
                int sections = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "metronomeSections");
                int partStaff = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "partStaff");
                int accompaniment = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accompanimentParts");
                int updatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                if (!statement.step()) {
                    return null;
                }
                return new UserPreferences(statement.getText(fileId), DisplayMode.valueOf(statement.getText(displayMode)),
                        (int) statement.getLong(lastPage), statement.getText(bookmarks),
                        (float) statement.getDouble(topClipping), (float) statement.getDouble(bottomClipping),
                        (float) statement.getDouble(centerPadding),
                        statement.isNull(bpm) ? null : Integer.valueOf((int) statement.getLong(bpm)),
                        statement.isNull(beatsPerBar) ? null : Integer.valueOf((int) statement.getLong(beatsPerBar)),
                        statement.isNull(beatUnit) ? null : Integer.valueOf((int) statement.getLong(beatUnit)),
                        // Stored as 1 or 0; SQL NULL stays null.
                        statement.isNull(dottedBeat) ? null : Boolean.valueOf(statement.getLong(dottedBeat) != 0L),
                        statement.isNull(sections) ? null : statement.getText(sections),
                        statement.isNull(partStaff) ? null : Long.valueOf(statement.getLong(partStaff)),
                        statement.isNull(accompaniment) ? null : Long.valueOf(statement.getLong(accompaniment)),
                        statement.getLong(updatedAt));
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void insert(UserPreferences preferences) {
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, preferences);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateDisplayMode(String pdfFileId, DisplayMode displayMode, long updatedAt) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE user_preferences SET displayMode = ?, updatedAt = ? WHERE pdfFileId = ?");
            try {
                statement.bindText(1, displayMode.name());
                statement.bindLong(2, updatedAt);
                statement.bindText(3, pdfFileId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void resetDisplayModes(long updatedAt) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE user_preferences SET displayMode = ?, updatedAt = ?");
            try {
                statement.bindText(1, DisplayMode.AUTO.name());
                statement.bindLong(2, updatedAt);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public java.util.List<Pair> displayModes() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT pdfFileId, displayMode FROM user_preferences");
            try {
                java.util.List<Pair> result = new java.util.ArrayList<>();
                while (statement.step()) {
                    result.add(new Pair(statement.getText(0), DisplayMode.valueOf(statement.getText(1))));
                }
                return result;
            } finally {
                statement.close();
            }
        });
    }
}
