/*
 * Continuation holding state for SyncManager.cleanupAndCount; when resumed it stores the incoming
 * result, sets the sign bit of label and calls back into its owner with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

    public int savedIndex;

    public Mutex mutex;

    public SyncManager manager;

    public Object result;

    public int label;

    public final SyncManager owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower label bits and only adds the top bit.
        int flagged = this.label | Integer.MIN_VALUE;
        this.label = flagged;
        return this.owner.cleanupAndCount(this);
    }

    public ResumableCall(SyncManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
