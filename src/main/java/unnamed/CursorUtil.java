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

    /** getColumnIndexOrThrow under its shrunk name (PdfDatabaseActionHandler). */
    public static int g(DbCursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }
    /**
     * True when (x, y) lies within radius of a text note's box: its top-left corner (x, y), width
     * the widest line's width and height one fontSize per line.
     */
    public static boolean hitsText(TextNote note, float width, float x, float y, float radius) {
        int lines = 1;
        for (int i = 0; i < note.text.length(); i++) {
            if (note.text.charAt(i) == '\n') {
                lines++;
            }
        }
        float right = note.x + width;
        float bottom = note.y + note.fontSize * lines;
        float dx = x < note.x ? note.x - x : (x > right ? x - right : 0.0F);
        float dy = y < note.y ? note.y - y : (y > bottom ? y - bottom : 0.0F);
        return dx * dx + dy * dy <= radius * radius;
    }

    /**
     * True when (x, y) lies within radius of the stroke's line (half its width added): of any
     * segment between consecutive points, or of its only point.
     */
    public static boolean hitsStroke(InkStroke stroke, float x, float y, float radius) {
        java.util.List<Float> points = stroke.points;
        float reach = radius + stroke.width / 2.0F;
        float limit = reach * reach;
        int count = points.size() / 2;
        if (count == 1) {
            float dx = x - points.get(0);
            float dy = y - points.get(1);
            return dx * dx + dy * dy <= limit;
        }
        for (int i = 0; i + 1 < count; i++) {
            float ax = points.get(2 * i);
            float ay = points.get(2 * i + 1);
            float bx = points.get(2 * i + 2);
            float by = points.get(2 * i + 3);
            float vx = bx - ax;
            float vy = by - ay;
            float lengthSq = vx * vx + vy * vy;
            float t = lengthSq == 0.0F ? 0.0F : ((x - ax) * vx + (y - ay) * vy) / lengthSq;
            t = Math.max(0.0F, Math.min(1.0F, t));
            float dx = x - (ax + t * vx);
            float dy = y - (ay + t * vy);
            if (dx * dx + dy * dy <= limit) {
                return true;
            }
        }
        return false;
    }
}
