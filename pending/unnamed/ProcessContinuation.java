/*
 * Keeps the suspended state of ProcessRunner.process: an event, a scope, the result and a label.
 * Resuming stores the result, sets the label's sign bit and calls process again with null
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    
    public Event flow;
    public Object result;
    public Scope state;
    public int label;

    public ProcessContinuation(Continuation continuation) {
        
        super(continuation);
    }

    @Override public final Object invokeSuspend(Object result) {

        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return ProcessRunner.process(null, null, this);
    }
}
