/*
 * Keeps the resume state for the owner's suspending read and, when resumed, stores the result and
 * calls readSuspend again with itself.
 */
package unnamed;

public final class ReadSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public long timeout;
    public final ThrottledSource owner;

    public ReadSuspendContinuation(ThrottledSource throttledSource, ContinuationBase continuation) {
        super(continuation);
        this.owner = throttledSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readSuspend(0L, 0L, this);
    }
}
