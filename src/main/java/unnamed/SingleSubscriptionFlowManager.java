/*
 * Snapshot flow manager that serves one Subscription at a time. The constructor registers a
 * ServerOnConnect observer by replacing SnapshotRegistry.h under the SnapshotRegistry.c lock, and
 * it keeps the resulting handle. pendingValue and spareNode are staging fields that k0 commits
 * into savedValue and pendingNode under the lock q. l0 calls snapshotTracker.a() and clears every
 * field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionFlowManager extends SnapshotFlowManagerImpl {
    public final ApplyObserverHandle snapshotTracker;
    public final TaskRunner subscriptionHandle;

    public Subscription activeSubscription;
    public Object savedValue;

    public Object pendingValue;
    public ObjectSet pendingNode;
    public ObjectSet spareNode;

    public SingleSubscriptionFlowManager() {
        super((byte) 3);
        this.subscriptionHandle = new TaskRunner((byte) 15, this);
        ServerOnConnect j = new ServerOnConnect((byte) 29, this);
        SnapshotRegistry.b(SnapshotRegistry.a);
        synchronized (SnapshotRegistry.c) {SnapshotRegistry.h = CollectionsHelper.G0(SnapshotRegistry.h, j);}
        this.snapshotTracker = new ApplyObserverHandle(j);
    }

    @Override
    public final void j0(Subscription dd) {
        this.pendingValue = null;
        this.spareNode = null;
    }

    @Override
    public final void k0() {
        // Swaps the two sets instead of copying: pendingNode = A and spareNode = B end as B and A,
        // and if pendingNode was null a new ObjectSet becomes the spare; a null spareNode just
        // clears pendingNode.
        synchronized (this.q) {
            this.savedValue = this.pendingValue;
            if (this.spareNode == null) {this.pendingNode = null;}
            else {
                ObjectSet current = this.pendingNode;
                if (current == null) {
                    ObjectSet defaultSet = ObjectSetDefaults.a;
                    current = new ObjectSet();
                    this.pendingNode = current;
                }
                this.pendingNode = this.spareNode;
                this.spareNode = current;
            }
        }
    }

    @Override
    public final void l0() {
        this.snapshotTracker.a();
        this.pendingValue = null;
        this.spareNode = null;
        synchronized (this.q) {
            this.activeSubscription = null;
            this.savedValue = null;
            this.pendingNode = null;
        }
    }

    @Override
    public final Function1 t0(Subscription subscription) {
        Subscription current = this.activeSubscription;
        // A second, different subscription is reported through Errors2.b; the same one again, or
        // any when none is active, is accepted, and every caller gets the same subscriptionHandle.
        if (current != null && !current.equals(subscription)) {Errors2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");}
        this.activeSubscription = subscription;
        return subscriptionHandle;
    }

    @Override
    public final void u0(Subscription receiver) {
        // With both staging fields null, the k0 call then sets savedValue and pendingNode to null
        // as well.
        this.activeSubscription = null;
        this.pendingValue = null;
        this.spareNode = null;
        this.k0();
    }
}
