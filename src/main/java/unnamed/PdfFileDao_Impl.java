package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * PdfFileDao on the app's database, as Room generates it: each call runs on a pooled connection,
 * reads as read-only, writes in a transaction.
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
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM pdf_files ORDER BY filename ASC");
            try {
                List<PdfFileInfo> rows = new ArrayList<>();
                while (statement.step()) {
                    rows.add(readRow(statement));
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public PdfFileInfo findById(String id) {
        return findOne("SELECT * FROM pdf_files WHERE id = ?", id);
    }

    @Override
    public PdfFileInfo findByPath(String filePath) {
        return findOne("SELECT * FROM pdf_files WHERE filePath = ?", filePath);
    }

    private PdfFileInfo findOne(String sql, String argument) {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                statement.bindText(1, argument);
                return statement.step() ? readRow(statement) : null;
            } finally {
                statement.close();
            }
        });
    }

    /** Maps the current row of a SELECT * on pdf_files; columns are found by name. */
    private static PdfFileInfo readRow(SQLiteStatement statement) {
        int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
        int filename = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filename");
        int filePath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
        int totalPages = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalPages");
        int orientation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orientation");
        int width = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "width");
        int height = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "height");
        int title = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
        int author = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
        int composer = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "composer");
        int key = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key");
        int tempo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tempo");
        int genre = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genre");
        int difficulty = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "difficulty");
        int docInfoReadAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "docInfoReadAt");
        int scoreAnalyzedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "scoreAnalyzedAt");
        int createdAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
        int updatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
        return new PdfFileInfo(statement.getText(id), statement.getText(filename), statement.getText(filePath),
                (int) statement.getLong(totalPages), Orientation2.valueOf(statement.getText(orientation)),
                (float) statement.getDouble(width), (float) statement.getDouble(height),
                textOrNull(statement, title), textOrNull(statement, author), textOrNull(statement, composer),
                textOrNull(statement, key), textOrNull(statement, tempo), textOrNull(statement, genre),
                statement.isNull(difficulty) ? null : Integer.valueOf((int) statement.getLong(difficulty)),
                statement.isNull(docInfoReadAt) ? null : Long.valueOf(statement.getLong(docInfoReadAt)),
                statement.isNull(scoreAnalyzedAt) ? null : Long.valueOf(statement.getLong(scoreAnalyzedAt)),
                statement.getLong(createdAt), statement.getLong(updatedAt));
    }

    private static String textOrNull(SQLiteStatement statement, int index) {
        return statement.isNull(index) ? null : statement.getText(index);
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
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM pdf_files WHERE filePath = ?");
            try {
                statement.bindText(1, filePath);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public void updateScoreAnalyzedAt(String id, Long scoreAnalyzedAt) {
        DBUtil.performBlocking(database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("UPDATE pdf_files SET scoreAnalyzedAt = ? WHERE id = ?");
            try {
                if (scoreAnalyzedAt == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, scoreAnalyzedAt);
                }
                statement.bindText(2, id);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        });
    }
}
