/*
 * Resumption frame for a suspending ArrayAwait.awaitAll call: it stores the resumed result, sets
 * the sign bit of label, and calls awaitAll again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object[] savedArgs;
    public Object result;
    public int label;

    public SuspendingContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ArrayAwait.awaitAll(null, 0, null, this);
    }
}
