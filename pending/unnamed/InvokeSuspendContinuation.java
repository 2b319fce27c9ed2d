/*
 * Resumption frame for a suspending awaitFrame call on FrameContextElement: it keeps the resumed
 * value and step label, and on resume calls awaitFrame again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FrameContextElement owner;
    public Function1 block;

    public InvokeSuspendContinuation(FrameContextElement owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the label as a resumption while keeping the step bits below
        // it.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.awaitFrame(this, null);
    }
}
