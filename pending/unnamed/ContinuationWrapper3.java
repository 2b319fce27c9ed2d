/*
 * Suspension frame for kx2.w. When resumed, invokeSuspend stores the result, sets the top bit of
 * labelBits and calls kx2.w again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public wr4 job;
    public ScopeHandle scopeRef;
    public int labelBits;
    public long offset;
    public Object result;
    public Scope owner;

    public ContinuationWrapper3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return kx2.w(null, null, null, 0, this);
    }
}
