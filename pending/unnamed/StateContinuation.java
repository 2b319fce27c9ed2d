/*
 * Keeps state for a suspending Owner.execute call across suspensions; on resume, invokeSuspend
 * stores the result, sets the top bit of label and calls execute again with this frame and two
 * null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Pending pending;
    public SuspendLambda2 current;
    public int label;
    public Object result;
    public final Owner owner;

    public StateContinuation(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
