/*
 * Carries the state of one suspended Body.process call; on resumption invokeSuspend stores the
 * result, sets the top bit of suspendState and calls process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspending call of {@link Body#process}.
 */
public final class SuspendContinuation5 extends ContinuationImpl {
    public final Body body;

    public Object result;
    public int suspendState;

    public byte[] buffer;

    public Body pending;

    public SuspendContinuation5(Body body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.body.process(this);
    }
}
