/*
 * Resume state for SuspendOwner.execute: invokeSuspend records the resumed input, sets the sign
 * bit of label without clearing its other bits, and calls execute on owner with false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public boolean flag;
    public Object input;
    public int label;
    public final SuspendOwner owner;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.execute(false, this);
    }

    public SuspendWrapper(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
