/*
 * Resume frame for Dispatcher.execute: on each resume it stores the result, sets the sign bit of
 * label, and calls execute again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationFrame {
    public Object result;
    public int label;
    public final Dispatcher owner;

    public SuspendingContinuation2(Dispatcher owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
