/*
 * Observable list backed by Compose snapshot state records, each holding an immutable persistent
 * list plus modification counters. Reads use the record readable in the current snapshot. Most
 * writes read the list and modCount under SYNC_LOCK, then build a new persistent list outside any
 * lock, and return early if nothing changed. Otherwise they take the snapshot lock and store the
 * result into the writable record through trySetSnapshot, retrying from fresh state until it
 * reports success. The list can also be written to and rebuilt from an Android Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, StateObject, List, RandomAccess, MarkedCollection {
    /**
     * Rebuilds instances from the parcel form produced by writeToParcel.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new ListCreator();
    /**
     * Newest state record; older records follow through their next links, and prependStateRecord
     * replaces this head.
     */
    public ListState head;

    /**
     * Fills or replaces the given array with the current snapshot's contents via CompareHelper.
     */
    @Override
    public Object[] toArray(Object[] objArr) {
        return CompareHelper.toArrayInto(this, objArr);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    /**
     * Starts from the shared empty persistent list.
     */
    public SnapshotStateList() {
        this(PersistentLists.EMPTY);
    }

    /**
     * Optimistic update loop. modCount and list are read together so that trySetSnapshot can
     * detect a writer that got in between. When it returns false, the loop starts over with the
     * newer list. An insert that yields an equal list ends without a write.
     */
    @Override
    public void add(int index, Object value) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.add(index, value);
            if (!persistentList2.equals(persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                // The write notification is sent after the snapshot lock is released, and it also
                // follows attempts that did not commit.
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return;
            }
        } while (!committed);
    }

    /**
     * Insertion of many elements at a position goes through the shared mutateState helper rather
     * than an inline loop.
     */
    @Override
    public boolean addAll(int index, Collection elements) {
        return PartNameKt.mutateState(this, new InsertAllOp(index, elements));
    }

    /**
     * Returns the element read by get before the loop; the removal itself is recomputed from
     * whatever list each attempt reads.
     */
    @Override
    public Object remove(int index) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        Object obj = get(index);
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.removeAt(index);
            if (!persistentList2.equals(persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return obj;
            }
        } while (!committed);
        return obj;
    }

    /**
     * The first record is stamped with the current snapshot's id. Outside the global snapshot, a
     * second record with id 1 and the same list is chained behind it, so a record from before the
     * current snapshot also exists.
     */
    public SnapshotStateList(PersistentList persistentList) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        ListState listState = new ListState(snapshot.getSnapshotId(), persistentList);
        if (!(snapshot instanceof GlobalSnapshot)) {
            listState.setNext$runtime(new ListState(1L, persistentList));
        }
        this.head = listState;
    }

    /**
     * Entry point the snapshot system uses to walk the record chain.
     */
    @Override
    public StateRecord getFirstStateRecord() {
        return this.head;
    }

    /**
     * Returns true once a write commits, and false only if the append leaves the persistent list
     * equal.
     */
    @Override
    public boolean add(Object value) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.add(value);
            if (!persistentList2.equals(persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return false;
            }
        } while (!committed);
        return true;
    }

    /**
     * An empty collection yields an equal list and returns false without a write; here equality is
     * checked through CompareHelper.
     */
    @Override
    public boolean addAll(Collection elements) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.addAll(elements);
            if (!CompareHelper.isEqual(persistentList2, persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return false;
            }
        } while (!committed);
        return true;
    }

    /**
     * Clearing needs no retry: it writes the empty list straight into the writable record under
     * both locks and bumps both counters, the structural one included.
     */
    @Override
    public void clear() {
        ListState listState = this.head;
        Snapshot snapshot;
        synchronized (SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            ListState listState2 = (ListState) SnapshotKt.writableRecord(listState, this, snapshot);
            synchronized (PartNameKt.SYNC_LOCK) {
                listState2.list = PersistentLists.EMPTY;
                listState2.modCount++;
                listState2.structuralModCount++;
            }
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    /**
     * Read-only queries like this one use the list of the record readable in the current snapshot
     * at the time of the call.
     */
    @Override
    public boolean contains(Object obj) {
        return PartNameKt.readableState(this).list.contains(obj);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return PartNameKt.readableState(this).list.containsAll(collection);
    }

    /**
     * Called by the snapshot system to push a record in front of the chain; the cast accepts only
     * ListState records.
     */
    @Override
    public void prependStateRecord(StateRecord value) {
        value.setNext$runtime(this.head);
        this.head = (ListState) value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Removes indices from i up to, but not including, i2 by clearing that range in a builder of
     * the persistent list, then commits through the same retry loop. An empty range returns
     * without a write.
     */
    public final void removeRange(int i, int i2) {
        PersistentList persistentList;
        PersistentList build;
        int i3;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i3 = listState2.modCount;
                persistentList = listState2.list;
            }
            PersistentList.Builder builder = persistentList.builder();
            builder.subList(i, i2).clear();
            build = builder.build();
            if (!CompareHelper.isEqual(build, persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i3, build, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return;
            }
        } while (!committed);
    }

    @Override
    public Object get(int i) {
        return PartNameKt.readableState(this).list.get(i);
    }

    @Override
    public int indexOf(Object obj) {
        return PartNameKt.readableState(this).list.indexOf(obj);
    }

    @Override
    public boolean isEmpty() {
        return PartNameKt.readableState(this).list.isEmpty();
    }

    /**
     * Plain iteration is a list iterator starting at index 0.
     */
    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        return PartNameKt.readableState(this).list.lastIndexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    /**
     * Only the first equal element is removed; if none is found the list stays equal and false
     * comes back with no write.
     */
    @Override
    public boolean remove(Object obj) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            int indexOf = persistentList.indexOf(obj);
            if (indexOf != -1) {
                persistentList2 = persistentList.removeAt(indexOf);
            } else {
                persistentList2 = persistentList;
            }
            if (!persistentList2.equals(persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return false;
            }
        } while (!committed);
        return true;
    }

    /**
     * Elements are dropped by a predicate built from the collection with mode 0; an unchanged list
     * returns false early, otherwise the commit returns true.
     */
    @Override
    public boolean removeAll(Collection collection) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i;
        boolean committed;
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.removeAll(new CollectionPredicate(collection, (byte) 0));
            if (!CompareHelper.isEqual(persistentList2, persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i, persistentList2, true);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return false;
            }
        } while (!committed);
        return true;
    }

    /**
     * Retaining goes through mutateState with mode 2 of the same predicate type.
     */
    @Override
    public boolean retainAll(Collection collection) {
        return PartNameKt.mutateState(this, new CollectionPredicate(collection, (byte) 2));
    }

    /**
     * As with remove(int), the old value comes from get before the loop. An equal replacement
     * leaves the list equal and skips the write.
     */
    @Override
    public Object set(int i, Object value) {
        PersistentList persistentList;
        PersistentList persistentList2;
        int i2;
        boolean committed;
        Object obj = get(i);
        do {
            synchronized (PartNameKt.SYNC_LOCK) {
                ListState listState = this.head;
                ListState listState2 = (ListState) SnapshotKt.readable(listState);
                i2 = listState2.modCount;
                persistentList = listState2.list;
            }
            persistentList2 = persistentList.set(i, value);
            if (!persistentList2.equals(persistentList)) {
                ListState listState3 = this.head;
                Snapshot snapshot;
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    // replacing an element is not a structural change
                    committed = PartNameKt.trySetSnapshot((ListState) SnapshotKt.writableRecord(listState3, this, snapshot), i2, persistentList2, false);
                }
                SnapshotKt.notifyWrite(snapshot, this);
            } else {
                return obj;
            }
        } while (!committed);
        return obj;
    }

    @Override
    public int size() {
        return PartNameKt.readableState(this).list.size();
    }

    /**
     * Valid when 0 <= startIndex <= endIndex <= size: on 5 elements, 2..5 is allowed and 3..2 is
     * rejected. The result is a SnapshotSubList view over this list.
     */
    @Override
    public List subList(int startIndex, int endIndex) {
        boolean z = true;
        if (startIndex < 0 || startIndex > endIndex || endIndex > size()) {
            z = false;
        }
        if (!z) {
            Errors2.throwIllegalArgument("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, startIndex, endIndex);
    }

    @Override
    public Object[] toArray() {
        return CompareHelper.toArray(this);
    }

    /**
     * Reads the head's readable record directly and appends the identity hash code, since hashCode
     * is not overridden here.
     */
    @Override
    public String toString() {
        ListState listState = this.head;
        PersistentList list = ((ListState) SnapshotKt.readable(listState)).list;
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + list + ")@" + hashCode;
    }

    /**
     * Writes the size followed by each element through writeValue, so every element must be a type
     * that Parcel.writeValue accepts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PersistentList persistentList = PartNameKt.readableState(this).list;
        int size = persistentList.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            parcel.writeValue(persistentList.get(i2));
        }
    }
}
