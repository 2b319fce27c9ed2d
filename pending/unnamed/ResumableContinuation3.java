/*
 * Holds the suspended state of a call to ParseNode.awaitResult and re-enters that function when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation3 extends ContinuationImpl {
    public EmitTarget receiver;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered function that this is a resumption,
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ParseNode.awaitResult(null, this);
    }

    public ResumableContinuation3(Continuation continuation) {
        super(continuation);
    }
}
