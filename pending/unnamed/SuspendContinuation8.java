/*
 * Resumption state handed to AsyncWorker.n. invokeSuspend records the result, sets the sign bit of
 * label, and calls n again with four null arguments and this object, whose saved fields carry a
 * name, a callback and a holder between calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation8 extends ContinuationImpl {
    public String savedName;
    public Function2 savedCallback;
    public DiscoveryHolder savedHolder;
    public Object result;
    public int label;
    public final AsyncWorker owner;

    public SuspendContinuation8(AsyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, null, null, null, this);
    }
}
