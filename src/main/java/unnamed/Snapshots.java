package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** The served snapshot system's record helpers (Compose's SnapshotKt) under the app's names. */
public final class Snapshots {
    /** The global snapshot lock (the same object Compose synchronizes on). */
    public static final Object lock = SnapshotKt.getLock();

    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        return new StateSnapshot(SnapshotKt.currentSnapshot());
    }

    /** The record of r's chain that snapshot may read (Compose's StateRecord.current(snapshot)). */
    public static StateRecord readableRecord(StateRecord r, StateSnapshot snapshot) {
        return SnapshotKt.current(r, snapshot.snapshot);
    }

    /** The record of r's chain the current snapshot may read. */
    public static StateRecord currentRecord(StateRecord r) {
        return SnapshotKt.current(r);
    }

    /**
     * A record of state's chain free for writing, reused or newly created and prepended
     * (Compose's newOverwritableRecordLocked; the caller holds the lock, assigns it and stamps its
     * snapshot id).
     */
    public static VersionedRecord newWritableRecord(VersionedRecord r, StateObject state) {
        return (VersionedRecord) SnapshotKt.newOverwritableRecordLocked(r, state);
    }
}
