/*
 * Suspended state for CharsetCodecs.decode, keeping the charset, the last resumed result and the
 * resume label.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CharsetContinuation extends ContinuationImpl {
    public Charset _charset;
    public Object result;
    public int label;

    /**
     * Records the result, flags the resumption through the sign bit of label and calls decode
     * again with this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CharsetCodecs.decode(null, null, this);
    }

    public CharsetContinuation(Continuation continuation) {
        super(continuation);
    }
}
