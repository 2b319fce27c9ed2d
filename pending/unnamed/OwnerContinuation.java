/*
 * Holds suspended state for its owner's execute coroutine: invokeSuspend keeps the resumed result,
 * sets the high bit of label, and re-enters execute with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object state;
    public final Retrier owner;

    public OwnerContinuation(Retrier retrier, Continuation continuation) {
        super(continuation);
        this.owner = retrier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }




}
