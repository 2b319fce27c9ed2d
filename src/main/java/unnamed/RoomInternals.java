package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Room's module-internal members (Kotlin `internal`, public in the bytecode) that the copied
 * Room code in AppHelpers (performSuspending, transactionContextFor) calls; each hands to Room's own.
 */
public final class RoomInternals {
    private RoomInternals() {
    }

    /** The key of Room's TransactionElement in a coroutine context. */
    public static final CoroutineContext.Key TRANSACTION_KEY = TransactionElement.Key;

    /** True when the database runs on a SupportSQLiteOpenHelper (Room's compatibility mode). */
    public static boolean inCompatibilityMode(RoomDatabase db) {
        return db.inCompatibilityMode$room_runtime_release();
    }

    public static CoroutineScope coroutineScope(RoomDatabase db) {
        return db.getCoroutineScope();
    }

    /** The context transactions of a compatibility-mode database run in. */
    public static CoroutineContext transactionContext(RoomDatabase db) {
        return db.getTransactionContext$room_runtime_release();
    }

    /** Runs block with a pooled connection (a Transactor), read-only or not. */
    public static Object useConnection(RoomDatabase db, boolean isReadOnly, Function2 block, Continuation continuation) {
        return db.useConnection$room_runtime_release(isReadOnly, block, continuation);
    }

    /** Brings the invalidation tracker's triggers up to date before a write transaction. */
    public static Object syncInvalidationTracker(RoomDatabase db, Continuation continuation) {
        return db.getInvalidationTracker().sync$room_runtime_release(continuation);
    }

    /** The raw SQLite connection under a pooled connection or transaction scope of Room's pool. */
    public static androidx.sqlite.SQLiteConnection rawConnection(Object connection) {
        return ((androidx.room.coroutines.RawConnectionAccessor) connection).getRawConnection();
    }

    /** The transaction dispatcher of a TransactionElement, or null for any other element. */
    public static CoroutineContext transactionDispatcher(CoroutineContext.Element element) {
        return element instanceof TransactionElement ? ((TransactionElement) element).getTransactionDispatcher$room_runtime_release() : null;
    }
}
