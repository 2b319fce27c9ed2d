/*
 * Resumption frame for a suspending Typeface2.load call that keeps the label, the last result and
 * a StateHolder between suspensions. invokeSuspend stores the resumed value, sets the sign bit of
 * label and calls owner.load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public final Typeface2 owner;
    public int label;
    public Object result;
    public StateHolder stateHolder;

    public ContinuationWrapper2(Typeface2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
