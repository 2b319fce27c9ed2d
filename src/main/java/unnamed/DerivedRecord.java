package unnamed;

import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * One record of a derived state (Compose's DerivedSnapshotState.ResultRecord): the result, the
 * state objects the calculation read with their nesting levels, a hash over the records those
 * objects had, and the snapshot id and write count it was last found valid for.
 */
public final class DerivedRecord extends VersionedRecord {
    /** The result of a record that was never calculated. */
    public static final Object UNSET = new Object();

    public long validSnapshotId;
    public int validSnapshotWriteCount;
    public ObjectIntMap dependencies = ObjectIntMapKt.emptyObjectIntMap();
    public Object result = UNSET;
    public int resultHash;

    public DerivedRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord value) {
        DerivedRecord other = (DerivedRecord) value;
        this.dependencies = other.dependencies;
        this.result = other.result;
        this.resultHash = other.resultHash;
    }

    @Override
    public StateRecord create() {
        return new DerivedRecord(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new DerivedRecord(snapshotId);
    }

    /**
     * Whether the result still holds in snapshot: yes without looking further when nothing was
     * written since it was last checked, else when the dependencies' records hash as before (and
     * then it is stamped valid for this snapshot and write count).
     */
    public boolean isValid(StateObject derivedState, StateSnapshot snapshot) {
        boolean snapshotChanged;
        synchronized (Snapshots.lock) {
            snapshotChanged = validSnapshotId != snapshot.getId() || validSnapshotWriteCount != snapshot.getWriteCount();
        }
        boolean valid = result != UNSET && (!snapshotChanged || resultHash == readableHash(derivedState, snapshot));
        if (valid && snapshotChanged) {
            synchronized (Snapshots.lock) {
                validSnapshotId = snapshot.getId();
                validSnapshotWriteCount = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    /** A hash over the identity and snapshot id of each dependency's record readable in snapshot. */
    public int readableHash(StateObject derivedState, StateSnapshot snapshot) {
        int hash = 7;
        ObjectIntMap deps;
        synchronized (Snapshots.lock) {
            deps = dependencies;
        }
        if (deps.isNotEmpty()) {
            ObserverVector observers = CalculationTracking.observers();
            for (int i = 0; i < observers.size; i++) {
                ((CalculationObserver) observers.content[i]).onStart();
            }
            try {
                Object[] keys = deps.keys;
                long[] metadata = deps.metadata;
                for (int index = 0; index < keys.length; index++) {
                    // A control byte below 0x80 marks a full slot.
                    if ((metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) < 0x80L) {
                        StateRecord record = SnapshotKt.current(((StateObject) keys[index]).getFirstStateRecord(), snapshot.snapshot);
                        hash = 31 * hash + System.identityHashCode(record);
                        hash = 31 * hash + Long.hashCode(record.getSnapshotId$runtime());
                    }
                }
            } finally {
                for (int i = 0; i < observers.size; i++) {
                    ((CalculationObserver) observers.content[i]).onDone();
                }
            }
        }
        return hash;
    }
}
