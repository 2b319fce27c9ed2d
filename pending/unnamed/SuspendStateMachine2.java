/*
 * Continuation frame for AppHelpers.readByteChannel: on resume it stores the result and calls
 * readByteChannel again, passing itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label = this.label | Integer.MIN_VALUE;
        return AppHelpers.readByteChannel(null, this);
    }
}
