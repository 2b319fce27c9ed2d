package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import kotlin.Unit;

/**
 * PdfFileDao on the app's database, as Room generates it: each call runs its query lambda on a
 * pooled connection, reads as read-only, writes in a transaction.
 */
public final class PdfFileDao_Impl implements PdfFileDao {
    public final RoomDatabase database;

    // The type converters the query lambdas read (TaskDispatcher case 25, SwitchLambda case 7).
    public final TypeConverters converters = new TypeConverters();

    private final MultiEntityInsertAdapter insertAdapter;

    public PdfFileDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter((byte) 0);
    }

    @Override
    public List<PdfFileInfo> getAll() {
        return Database.perform(database, true, false, new TaskDispatcher((byte) 25, this));
    }

    @Override
    public PdfFileInfo findById(String id) {
        return Database.perform(database, true, false, new PdfDatabaseActionHandler(id, (ActionMarker) null));
    }

    @Override
    public PdfFileInfo findByPath(String filePath) {
        return Database.perform(database, true, false, new SwitchLambda(filePath, this, (byte) 7));
    }

    @Override
    public void insert(PdfFileInfo pdfFile) {
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, pdfFile);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteByPath(String filePath) {
        Database.perform(database, false, true, new PdfDatabaseActionHandler(filePath, (byte) 9));
    }

    @Override
    public void updateScoreAnalyzedAt(String id, Long scoreAnalyzedAt) {
        Database.perform(database, false, true, new SwitchLambda(scoreAnalyzedAt, id, (byte) 8));
    }
}
