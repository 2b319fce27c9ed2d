package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

/**
 * UserPreferencesDao on the app's database, as Room generates it.
 */
public final class UserPreferencesDao_Impl implements UserPreferencesDao {
    public final RoomDatabase database;

    // The type converters the query lambda reads (MultiCaseLambda case 5).
    public final TypeConverters converters = new TypeConverters();

    private final MultiEntityInsertAdapter insertAdapter;

    public UserPreferencesDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter((byte) 4);
    }

    @Override
    public UserPreferences get(String pdfFileId) {
        return (UserPreferences) DBUtil.performBlocking(database, true, false, new MultiCaseLambda(pdfFileId, this, (byte) 5));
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
        Database.perform(database, false, true, new PaintOperation(this, displayMode, updatedAt, pdfFileId, (byte) 3));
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
