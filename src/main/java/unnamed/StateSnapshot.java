package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/**
 * A served Compose Snapshot as DerivedStateImpl reads it: getId() is its snapshot id, and the
 * read observer comes back as a UnaryFunction.
 */
public final class StateSnapshot {
    public final Snapshot snapshot;

    public StateSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public long getId() {
        return snapshot.getSnapshotId();
    }

    public int getWriteCount() {
        return snapshot.getWriteCount$runtime();
    }

    public UnaryFunction getReadObserver() {
        Function1 observer = snapshot.getReadObserver();
        if (observer == null) {
            return null;
        }
        return observer instanceof UnaryFunction ? (UnaryFunction) observer : observer::invoke;
    }

    public void notifyObjectsInitialized() {
        snapshot.notifyObjectsInitialized$runtime();
    }
}
