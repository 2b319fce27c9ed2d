/*
 * Holds the saved locals of a suspended BatchOps.process call so it can resume. invokeSuspend
 * stores the resumed result, flags label and re-enters process with placeholder arguments and
 * itself last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public StepHandler handler;

    public SuspendScope scope;

    public StateTracker tracker;

    public ValueHolder holder;

    public MutableReference reference;

    public float amount;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set on re-entry; the other label bits stay intact.
        this.label = this.label | Integer.MIN_VALUE;
        return BatchOps.process(null, 0L, null, this);
    }

    public BatchContinuation(Continuation completion) {
        super(completion);
    }
}
