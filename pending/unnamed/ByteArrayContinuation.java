/*
 * Holds the suspended state of a CoreUtils.readAvailable call, keeping the owning sink, byte
 * payload, read channel, handler and last result in fields between suspensions.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ByteArrayContinuation extends ContinuationImpl {
    public FlushableSink owner;
    public int label;
    public byte[] payload;
    public ByteReadChannel session;
    public Function2 handler;
    public Object result;

    /**
     * Stores the resumed value, sets the sign bit of label to mark a resumption, and re-enters
     * readAvailable with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoreUtils.readAvailable(null, null, null, this);
    }

    public ByteArrayContinuation(Continuation continuation) {
        super(continuation);
    }
}
