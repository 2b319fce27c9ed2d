package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * One snapshot's record of a SnapshotStateList: the persistent list it holds, modCount (raised by
 * every committed write, so an optimistic writer holding an older count fails) and
 * structuralModCount (raised when the size may have changed, checked by iterators and sublists).
 * Fields are read and written under PartNameKt.SYNC_LOCK.
 */
public final class ListState extends StateRecord {
    public PersistentList list;
    public int modCount;
    public int structuralModCount;

    public ListState(long snapshotId, PersistentList list) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public void assign(StateRecord value) {
        synchronized (PartNameKt.SYNC_LOCK) {
            ListState other = (ListState) value;
            this.list = other.list;
            this.modCount = other.modCount;
            this.structuralModCount = other.structuralModCount;
        }
    }

    @Override
    public StateRecord create() {
        return new ListState(SnapshotKt.currentSnapshot().getSnapshotId(), this.list);
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new ListState(snapshotId, this.list);
    }
}
