/*
 * Holds the suspended state of Owner.measure. invokeSuspend stores the resumed result, sets the
 * top bit of label and calls measure again with this object, which carries the saved session,
 * pending value and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public Owner session;
    public PendingValue pending;
    public Object result;
    public int label;
    public final Owner owner;

    public MeasureContinuation(Owner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Owner.measure(this.owner, null, this);
    }
}
