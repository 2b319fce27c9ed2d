/*
 * Continuation created by ResultOwner.resume: invokeSuspend saves the result, sets the top bit of
 * label and re-enters owner.resume with this object so it continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultOwner owner;

    public ContinuationWrapper(ResultOwner creator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = creator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(0, this);
    }
}
