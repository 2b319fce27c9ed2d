package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * The snapshot system's record access under the names the state list copy calls it by; each hands
 * to the runtime's own SnapshotKt, so reads and writes take part in Compose's snapshots.
 */
public final class SnapshotKt {
    /** The runtime's global snapshot lock. */
    public static final Object lock = androidx.compose.runtime.snapshots.SnapshotKt.getLock();

    private SnapshotKt() {
    }

    /** The record valid in the current snapshot, without reporting a read (the runtime's current). */
    public static StateRecord readable(StateRecord record) {
        return androidx.compose.runtime.snapshots.SnapshotKt.current(record);
    }

    /** The record of state that snapshot may write, created when needed. Called under lock. */
    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.SnapshotKt.writableRecord(record, state, snapshot);
    }

    /** Reports a write of state in snapshot to its write observers. */
    public static void notifyWrite(Snapshot snapshot, StateObject state) {
        androidx.compose.runtime.snapshots.SnapshotKt.notifyWrite(snapshot, state);
    }

    public static Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot();
    }
}
