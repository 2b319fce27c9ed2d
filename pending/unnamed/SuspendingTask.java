/*
 * Suspend state for AnimationUtils.runTask: two string arguments, a list of parts, a flag, the
 * last result and the step label.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTask extends ContinuationImpl {
    public String firstArg;
    public String secondArg;
    public ArrayList parts;
    public boolean flag;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls runTask again with nulls for the other three
        // arguments and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return AnimationUtils.runTask(null, null, null, this);
    }

    public SuspendingTask(Continuation continuation) {
        super(continuation);
    }
}
