package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.TransactionElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ThreadContextElementKt;

/**
 * Room's startTransactionCoroutine task, run on the database's transaction executor: with the
 * executor thread acquired, it starts an event loop there (runBlocking without the caller's
 * dispatcher), builds the transaction context over that loop's dispatcher (a TransactionElement
 * and the database's suspending-transaction id), runs the transaction block in it and resumes the
 * waiting caller with the result. Any failure cancels the caller's continuation with that cause.
 */
public final class TransactionRunnable implements Runnable {

    public final CancellableContinuation continuation;
    public final RoomDatabase database;
    public final Function2 transactionBlock;

    public TransactionRunnable(CancellableContinuation continuation, RoomDatabase database, Function2 transactionBlock) {
        this.continuation = continuation;
        this.database = database;
        this.transactionBlock = transactionBlock;
    }

    @Override
    public void run() {
        try {
            CoroutineContext context = this.continuation.getContext().minusKey(ContinuationInterceptor.Key);
            BuildersKt.runBlocking(context, new EventLoopBlock(this, null));
        } catch (Throwable th) {
            this.continuation.cancel(th);
        }
    }

    /** The transaction context: the loop's dispatcher, a TransactionElement over it, and the id. */
    static CoroutineContext createTransactionContext(RoomDatabase database, ContinuationInterceptor dispatcher) {
        TransactionElement element = new TransactionElement(dispatcher);
        CoroutineContext threadLocal = ThreadContextElementKt.asContextElement(database.getSuspendingTransactionId(),
                Integer.valueOf(System.identityHashCode(element)));
        return dispatcher.plus(element).plus(threadLocal);
    }

    /** The runBlocking body: runs the transaction block and resumes the caller with its result. */
    static final class EventLoopBlock extends SuspendLambda2 implements Function2 {
        final TransactionRunnable task;
        Object L$0;
        int label;

        EventLoopBlock(TransactionRunnable task, Continuation completion) {
            super(2, completion);
            this.task = task;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            EventLoopBlock block = new EventLoopBlock(this.task, completion);
            block.L$0 = value;
            return block;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((EventLoopBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object value;
            switch (this.label) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.L$0;
                    ContinuationInterceptor dispatcher = (ContinuationInterceptor) scope.getCoroutineContext().get(ContinuationInterceptor.Key);
                    dispatcher.getClass();
                    CoroutineContext transactionContext = createTransactionContext(this.task.database, dispatcher);
                    this.label = 1;
                    value = BuildersKt.withContext(transactionContext, this.task.transactionBlock, this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                    break;
                }
                case 1:
                    ResultChecks.throwOnFailure(result);
                    value = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // A successful kotlin Result is the value itself.
            this.task.continuation.resumeWith(value);
            return Unit.INSTANCE;
        }
    }
}
