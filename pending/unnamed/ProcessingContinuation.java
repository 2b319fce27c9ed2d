/*
 * Stores the state ProcessingStep.run needs between suspensions: its input, its handler, three
 * refs, the latest result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public ProcessingInput input;
    public ProcessingHandler handler;
    public ProcessingRef firstRef;
    public ProcessingRef secondRef;
    public ProcessingRef thirdRef;
    public Object result;
    public int label;

    public ProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit, then re-enters run with null arguments and this continuation,
        // which carries the saved fields.
        this.label |= 0x80000000;
        return ProcessingStep.run(null, null, null, null, this);
    }
}
