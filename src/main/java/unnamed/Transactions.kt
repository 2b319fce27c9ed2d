package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Room's DBUtil.performSuspending with the block first (the order of its copy in AppHelpers): runs
 * block on one connection of db, read-only or for writing, inside a transaction or not.
 */
object Transactions {
    suspend fun execute(block: (SQLiteConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)
}
