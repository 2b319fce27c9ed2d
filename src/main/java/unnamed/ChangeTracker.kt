package unnamed

import androidx.room.PooledConnection
import androidx.room.execSQL

/**
 * Reads which tables were written since the last poll from Room's modification log (the table its
 * triggers mark), then clears the marks, so each change is reported once.
 */
class ChangeTracker {
    /** Ids of the tables marked as changed; the marks are reset when there are any. */
    suspend fun pollChanges(connection: PooledConnection): Set<Int> {
        val changed = connection.usePrepared("SELECT * FROM room_table_modification_log WHERE invalidated = 1;") { statement ->
            buildSet {
                while (statement.step()) {
                    add(statement.getInt(0))
                }
            }
        }
        if (changed.isNotEmpty()) {
            connection.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        }
        return changed
    }
}
