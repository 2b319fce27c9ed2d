/*
 * Keeps the iterator, index, latest result and label for EntityInsertionAdapter.process across
 * suspensions.
 */
package unnamed;

import java.util.Iterator;
import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's top bit, then re-enters process with a null first argument and this
        // continuation.
        this.label |= 0x80000000;
        return EntityInsertionAdapter.process(null, this);
    }
}
