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

/** The Room database a store runs its transactions on: the app's MusicDatabase itself. */
val kr.caldavel.notavela.database.MusicDatabase.engine: RoomDatabase get() = this

/**
 * The write block EnsembleSessionCoroutine runs for any type it does not list (kind 29 of a merged
 * lambda whose other cases are lost); its statement is not in the first commit, so it runs none.
 */
class StoreTask(val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = Unit
}
