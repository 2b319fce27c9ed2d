package unnamed;

import androidx.room.RoomDatabase;
import java.util.List;

/**
 * ScoreMeasureDao on the app's database, as Room generates it.
 */
public final class ScoreMeasureDao_Impl implements ScoreMeasureDao {
    public final RoomDatabase database;

    // The insert adapter; SwitchLambda cases 12 and 13 (the insertAll lambdas) read it as writer.
    public final MultiEntityInsertAdapter writer;

    public ScoreMeasureDao_Impl(RoomDatabase database) {
        this.database = database;
        this.writer = new MultiEntityInsertAdapter((byte) 1);
    }

    @Override
    public List<ScoreMeasure> getByScore(String pdfFileId) {
        return Database.perform(database, true, false, new PdfDatabaseActionHandler(pdfFileId, (byte) 12));
    }

    @Override
    public void insertAll(List<ScoreMeasure> measures) {
        Database.perform(database, false, true, new SwitchLambda(this, measures, (byte) 12));
    }

    @Override
    public void deleteByScore(String pdfFileId) {
        Database.perform(database, false, true, new PdfDatabaseActionHandler(pdfFileId, (byte) 11));
    }
}
