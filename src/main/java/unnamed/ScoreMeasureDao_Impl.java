package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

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
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM score_measures WHERE pdfFileId = ? ORDER BY measureNumber");
            try {
                statement.bindText(1, pdfFileId);
                int fileId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfFileId");
                int measureNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "measureNumber");
                int pageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageIndex");
                int systemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemIndex");
                int leftPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "leftPt");
                int topPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topPt");
                int rightPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rightPt");
                int bottomPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bottomPt");
                int pageWidthPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageWidthPt");
                int pageHeightPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageHeightPt");
                int numerator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeSigNumerator");
                int denominator = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeSigDenominator");
                List<ScoreMeasure> rows = new ArrayList<>();
                while (statement.step()) {
                    rows.add(new ScoreMeasure(statement.getText(fileId), (int) statement.getLong(measureNumber),
                            (int) statement.getLong(pageIndex), (int) statement.getLong(systemIndex),
                            (float) statement.getDouble(leftPt), (float) statement.getDouble(topPt),
                            (float) statement.getDouble(rightPt), (float) statement.getDouble(bottomPt),
                            (float) statement.getDouble(pageWidthPt), (float) statement.getDouble(pageHeightPt),
                            statement.isNull(numerator) ? null : Integer.valueOf((int) statement.getLong(numerator)),
                            statement.isNull(denominator) ? null : Integer.valueOf((int) statement.getLong(denominator))));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void insertAll(List<ScoreMeasure> measures) {
        DBUtil.performBlocking(database, false, true, connection -> {
            writer.insert(connection, measures);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteByScore(String pdfFileId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM score_measures WHERE pdfFileId = ?");
            try {
                statement.bindText(1, pdfFileId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }
}
