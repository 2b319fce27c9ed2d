package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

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
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM score_staves WHERE pdfFileId = ? ORDER BY pageIndex, systemIndex, staffIndex");
            try {
                statement.bindText(1, pdfFileId);
                int fileId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pdfFileId");
                int pageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pageIndex");
                int systemIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systemIndex");
                int staffIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "staffIndex");
                int topPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topPt");
                int bottomPt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bottomPt");
                int label = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                List<ScoreStaffEntity> rows = new ArrayList<>();
                while (statement.step()) {
                    rows.add(new ScoreStaffEntity(statement.getText(fileId), (int) statement.getLong(pageIndex),
                            (int) statement.getLong(systemIndex), (int) statement.getLong(staffIndex),
                            (float) statement.getDouble(topPt), (float) statement.getDouble(bottomPt),
                            statement.isNull(label) ? null : statement.getText(label)));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void insertAll(List<ScoreStaffEntity> staves) {
        DBUtil.performBlocking(database, false, true, connection -> {
            writer.insert(connection, staves);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void deleteByScore(String pdfFileId) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM score_staves WHERE pdfFileId = ?");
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
