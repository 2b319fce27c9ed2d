package unnamed;

import androidx.room.TransactionElement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambdas (receiver, continuation) picked by $id$.
 * Case 6: Room's transaction block (withTransactionContext's transactionBlock): inside the
 * transaction context it holds the context's TransactionElement for as long as the block runs,
 * so the transaction thread stays reserved for it, and lets it go when the block ends or fails.
 */
public final class ActionCoroutine extends SuspendLambda2 implements Function2 {

    public final byte $id$;
    public final Object block;
    public Object L$0;
    public int label;

    public ActionCoroutine(Object block, Continuation completion, byte id) {
        super(2, completion);
        this.$id$ = id;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActionCoroutine coroutine = new ActionCoroutine(this.block, completion, this.$id$);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ActionCoroutine) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$id$) {
            case 6:
                return transactionBlock(result);
            default:
                throw new IllegalStateException("ActionCoroutine: no case " + this.$id$);
        }
    }

    private Object transactionBlock(Object result) {
        TransactionElement element;
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                element = (TransactionElement) ((CoroutineScope) this.L$0).getCoroutineContext().get(TransactionElement.Key);
                element.getClass();
                element.acquire();
                Object value;
                try {
                    this.L$0 = element;
                    this.label = 1;
                    value = ((Function1) this.block).invoke(this);
                    if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return value;
                    }
                } catch (Throwable th) {
                    element.release();
                    throw th;
                }
                element.release();
                return value;
            }
            case 1: {
                element = (TransactionElement) this.L$0;
                try {
                    ResultChecks.throwOnFailure(result);
                } finally {
                    element.release();
                }
                return result;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
