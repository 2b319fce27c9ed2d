package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

/** Compose's StateRecord (a state value as seen by the snapshots from its snapshot id on). */
public abstract class VersionedRecord extends StateRecord {

    public VersionedRecord(long snapshotId) {
        super(snapshotId);
    }
}
