package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended SyncManager.sync call: the iterator, the counter, the label and the
 * last result survive the suspension. invokeSuspend stores the resumed value, sets the high bit of
 * label to flag a resumption, and re-enters sync with this object.
 */
public final class IteratorContinuation2 extends ContinuationImpl {
    public Iterator iterator;
    public int count;
    public final SyncManager owner;
    public int label;
    public Object value;

    public IteratorContinuation2(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
