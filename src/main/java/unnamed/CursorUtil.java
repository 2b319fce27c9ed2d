package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.TableInfo;

/**
 * Reading the live schema of a table, handed to Room's TableInfo.read.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static TableInfo readTableInfo(SQLiteDriver db, String tableName) {
        return TableInfo.Companion.read(db.connection, tableName);
    }

    public static int getColumnIndex(DbCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndex(cursor.statement, name);
    }

    public static int getColumnIndexOrThrow(DbCursor cursor, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(cursor.statement, name);
    }
}
