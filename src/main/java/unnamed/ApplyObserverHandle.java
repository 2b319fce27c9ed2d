package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * The handle of an apply observer added to SnapshotRegistry.h (the runtime's ObserverHandle):
 * a() takes the observer out again.
 */
public final class ApplyObserverHandle {
    public final Function2 observer;

    public ApplyObserverHandle(Function2 observer) {
        this.observer = observer;
    }

    /** dispose */
    public final void a() {
        synchronized (SnapshotRegistry.c) {
            SnapshotRegistry.h = CollectionsKt.minus(SnapshotRegistry.h, this.observer);
        }
    }
}
