/*
 * Keeps the scope, mode and flag of a suspended ResumeSupport.run call. On resume it stores the
 * result, sets the sign bit of label and re-enters run with placeholder arguments, itself passed
 * last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {
    public SuspendScope scope;

    public ScopeMode mode;

    public boolean flag;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return ResumeSupport.run(null, false, null, this);
    }

    public ResumeStateMachine(Continuation completion) {
        super(completion);
    }
}
