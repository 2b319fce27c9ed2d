/*
 * Continuation frame that holds the owner, the last resumed result and a label; when resumed it
 * records the result and calls CompareHelper.suspendCall again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelledContinuation extends ContinuationImpl {
    public Owner owner;
    public Object result;
    public int label;

    public LabelledContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CompareHelper.suspendCall(null, null, this);
    }
}
