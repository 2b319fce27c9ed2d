/*
 * Coroutine continuation that stores the value it resumes with and calls AppHelpers.runSafely
 * again with itself, so that suspended call picks up from the state kept here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label tells the state machine it is being resumed, not entered
        // fresh.
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend$AppHelpers = AppHelpers.runSafely(null, null, this);
        return invokeSuspend$AppHelpers;
    }
}
