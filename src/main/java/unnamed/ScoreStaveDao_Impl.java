package unnamed;

import androidx.room.RoomDatabase;
import java.util.List;

/**
 * ScoreStaveDao on the app's database, as Room generates it.
 */
public final class ScoreStaveDao_Impl implements ScoreStaveDao {
    public final RoomDatabase database;

    // The insert adapter; SwitchLambda cases 12 and 13 (the insertAll lambdas) read it as writer.
    public final MultiEntityInsertAdapter writer;

    public ScoreStaveDao_Impl(RoomDatabase database) {
        this.database = database;
        this.writer = new MultiEntityInsertAdapter((byte) 2);
    }

    @Override
    public List<ScoreStaffEntity> getByScore(String pdfFileId) {
        return Database.perform(database, true, false, new PdfDatabaseActionHandler(pdfFileId, (byte) 13));
    }

    @Override
    public void insertAll(List<ScoreStaffEntity> staves) {
        Database.perform(database, false, true, new SwitchLambda(this, staves, (byte) 13));
    }

    @Override
    public void deleteByScore(String pdfFileId) {
        Database.perform(database, false, true, new PdfDatabaseActionHandler(pdfFileId, (byte) 14));
    }
}
