/*
 * Holds suspended state for its owner's findPeer coroutine; invokeSuspend records the resumed
 * result, sets the high bit of label, and re-enters findPeer with 0, this continuation and null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public DiscoveryHolder state;
    public final PairAnnouncer owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findPeer(0L, this, null);
    }

    public DelayedContinuation(PairAnnouncer pairAnnouncer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pairAnnouncer;
    }
}
