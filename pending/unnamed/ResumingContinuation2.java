/*
 * Continuation that, when resumed, records the result and calls RetryPolicy.attempt again with
 * itself, so attempt can read label, state and result from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;

public final class ResumingContinuation2 extends ContinuationImpl {
    public final RetryPolicy source;
    public Object result;
    public LongRef state;
    public int label;

    public ResumingContinuation2(RetryPolicy source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return source.attempt(0L, this);
    }
}
