package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * Room's module-internal RoomDatabase members under their own names, for the Room code copied
 * into AppHelpers (performSuspending / transactionContextFor = Room's DBUtil.performSuspending and
 * RoomDatabase.getCoroutineContext); each hands to Room through RoomInternals.
 */

fun RoomDatabase.inCompatibilityMode(): Boolean = RoomInternals.inCompatibilityMode(this)

fun RoomDatabase.isOpen(): Boolean = isOpen

val RoomDatabase.coroutineScope: CoroutineScope
    get() = RoomInternals.coroutineScope(this)

val RoomDatabase.transactionContext: CoroutineContext
    get() = RoomInternals.transactionContext(this)

/** Runs block (a suspend function of the pooled Transactor) with a connection of the database. */
@Suppress("UNCHECKED_CAST")
suspend fun RoomDatabase.useConnection(isReadOnly: Boolean, block: suspend (Transactor) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        RoomInternals.useConnection(this, isReadOnly, block as Function2<Any?, Any?, Any?>, continuation)
    }

/** Room's TransactionElement key, as `TransactionElement.Key` reads in the copied code. */
object RoomTransactionElement {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val Key: CoroutineContext.Key<CoroutineContext.Element> = RoomInternals.TRANSACTION_KEY as CoroutineContext.Key<CoroutineContext.Element>
}

/** The transaction dispatcher a Room TransactionElement carries; null for any other element. */
val CoroutineContext.Element.context: CoroutineContext?
    get() = RoomInternals.transactionDispatcher(this)

/**
 * The body of Room's internalPerform for one pooled connection: inside a transaction (deferred
 * when read-only, immediate otherwise, the invalidation tracker synced before a write) or
 * directly; block gets the raw SQLite connection.
 */
fun ConnectionBlock(
    completion: Any?,
    block: AnyFunction1,
    db: RoomDatabase,
    inTransaction: Boolean,
    isReadOnly: Boolean,
): suspend (Transactor) -> Any? = { transactor ->
    if (inTransaction) {
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        if (!isReadOnly && !transactor.inTransaction()) {
            suspendCoroutineUninterceptedOrReturn<Any?> { RoomInternals.syncInvalidationTracker(db, it) }
        }
        val result = transactor.withTransaction(type) { block(RoomInternals.rawConnection(this)) }
        if (!isReadOnly && !transactor.inTransaction()) {
            db.invalidationTracker.refreshAsync()
        }
        result
    } else {
        block(RoomInternals.rawConnection(transactor))
    }
}

/** Room's performSuspending body run in the database's coroutine context: one pooled connection for block. */
fun ContextConnectionBlock(
    completion: Any?,
    block: AnyFunction1,
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
): suspend CoroutineScope.() -> Any? = {
    db.useConnection(isReadOnly, ConnectionBlock(null, block, db, inTransaction, isReadOnly))
}
