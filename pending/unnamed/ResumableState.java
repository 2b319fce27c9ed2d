/*
 * Holds the saved state of a suspended Host.fetch call: the last result, a PageLoader and a label.
 * Resuming it calls fetch again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {

    public Object result;
    public final Host host;
    public PageLoader pageLoader;
    public int label;

    public ResumableState(Host host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark the next fetch call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.host.fetch(null, this);
    }
}
