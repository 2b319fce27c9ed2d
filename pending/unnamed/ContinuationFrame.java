/*
 * Coroutine frame that stores the resumed value, sets the highest bit of state, and re-enters
 * ErrorHandler.handle with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationFrame extends ContinuationImpl {
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ErrorHandler.handle(null, this);
    }

    public ContinuationFrame(Continuation callback) {
        super(callback);
    }
}
