package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base of the snapshot-flow managers (the Compose runtime's SnapshotFlowManagerImpl): q is the
 * lock that guards a manager's watch state; kind tells the merged subclasses apart.
 */
public abstract class SnapshotFlowManagerImpl {
    public final byte kind;
    public final Object q = new Object();

    public SnapshotFlowManagerImpl(byte kind) {
        this.kind = kind;
    }

    /** clearWatchSet: drops what the subscription's current run has read so far. */
    public abstract void j0(Subscription subscription);

    /** commitSubscriptionChanges: publishes the working watch state under q. */
    public abstract void k0();

    /** dispose: stops observing applied snapshots and forgets all state. */
    public abstract void l0();

    /** readObserverFor: the read observer that records what the subscription reads. */
    public abstract Function1 t0(Subscription subscription);

    /** The subscription has gone: its watch state is cleared. */
    public abstract void u0(Subscription subscription);
}
