/*
 * Keeps the state of a suspended Sink.transfer call (position, length, label and last result) so
 * the call can continue on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public long position;
    public long length;
    public Object result;
    public int label;
    public final Sink owner;

    public ResumableContinuation2(Sink source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells transfer that it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.transfer(0L, 0L, this);
    }
}
