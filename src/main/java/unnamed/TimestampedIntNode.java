package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Versioned int cell (Compose's int state record): assign copies the value from another node,
 * and create makes a copy tagged with a new version.
 */
public final class TimestampedIntNode extends VersionedRecord {
    public int value;

    public TimestampedIntNode(long timestamp, int value) {
        super(timestamp);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord node) {
        // Forces a NullPointerException on null; a node of another type fails the cast.
        node.getClass();
        this.value = ((TimestampedIntNode) node).value;
    }

    @Override
    public final StateRecord create(long newVersion) {
        return new TimestampedIntNode(newVersion, this.value);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}
