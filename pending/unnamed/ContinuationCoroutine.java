/*
 * Keeps a coroutine's label, its last result and a holder across suspension, and on resumption
 * re-enters FlowHelper.await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationCoroutine extends ContinuationImpl {
    public DiscoveryHolder holder;
    public Object result;
    public int label;

    public ContinuationCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return FlowHelper.await(null, null, this);
    }
}
