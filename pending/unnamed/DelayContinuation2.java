/*
 * Keeps the suspended state of a call to owner.delay: the owner, a time value, the result and a
 * label. Resuming stores the result, sets the label's sign bit and calls delay again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation2 extends ContinuationImpl {
    public long timeMillis;

    public Object result;
public int label;

    
    public final DelayOwner owner;

    public DelayContinuation2(DelayOwner owner, Continuation continuation) {
        super(continuation);
        
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {

        this.result = result;
label |= Integer.MIN_VALUE;

        return owner.delay(0L, this);
    }
}
