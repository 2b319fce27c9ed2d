/*
 * Continuation that re-enters owner.delay. On resume it saves the result, flags the resumption in
 * bits and calls delay(0L, this) again.
 */
package unnamed;

public final class DelayContinuation extends SuspendContinuation {
    public Object input;
    public int bits;
    public final DelayOwner owner;

    public DelayContinuation(DelayOwner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the other bits of bits.
        this.bits |= -2147483648;
        return this.owner.delay(0L, this);
    }
}
