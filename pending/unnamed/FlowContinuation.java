/*
 * Suspend state for SyncManager.countSelected, holding its list, iterator, last result and step
 * label between suspensions, and re-entering that method when resumed.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final SyncManager this$0;

    public FlowContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncManager;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before this frame goes back to countSelected.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countSelected(this);
    }
}
