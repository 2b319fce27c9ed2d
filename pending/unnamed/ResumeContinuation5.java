/*
 * Resumption state handed to ServerListener.c. invokeSuspend stores the result, sets the sign bit
 * of label, and calls c again with null and zero arguments and this object; savedName and
 * savedIndex keep values across the call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public String savedName;
    public int savedIndex;
    public Object result;
    public int label;
    public final ServerListener owner;

    public ResumeContinuation5(ServerListener serverListener, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serverListener;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, 0, 0L, this);
    }
}
