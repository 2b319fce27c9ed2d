package unnamed;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over a SnapshotStateList starting before index offset. Each step reads the list
 * as it is now; a change of its structure made other than through this iterator fails the next
 * step with ConcurrentModificationException.
 */
public final class SnapshotListIterator implements ListIterator {
    public final SnapshotStateList list;
    public int index;
    public int lastRequested = -1;
    public int structure;

    public SnapshotListIterator(SnapshotStateList list, int offset) {
        this.list = list;
        this.index = offset - 1;
        this.structure = PartNameKt.readableState(list).structuralModCount;
    }

    private void validateModification() {
        if (PartNameKt.readableState(this.list).structuralModCount != this.structure) {
            throw new ConcurrentModificationException();
        }
    }

    private static void validateRange(int index, int size) {
        if (index < 0 || index >= size) {
            throw new NoSuchElementException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override
    public Object next() {
        validateModification();
        int newIndex = this.index + 1;
        this.lastRequested = newIndex;
        validateRange(newIndex, this.list.size());
        Object value = this.list.get(newIndex);
        this.index = newIndex;
        return value;
    }

    @Override
    public Object previous() {
        validateModification();
        validateRange(this.index, this.list.size());
        Object value = this.list.get(this.index);
        this.lastRequested = this.index;
        this.index--;
        return value;
    }

    @Override
    public int nextIndex() {
        return this.index + 1;
    }

    @Override
    public int previousIndex() {
        return this.index;
    }

    @Override
    public void add(Object element) {
        validateModification();
        this.list.add(this.index + 1, element);
        this.lastRequested = -1;
        this.index++;
        this.structure = PartNameKt.readableState(this.list).structuralModCount;
    }

    @Override
    public void remove() {
        validateModification();
        if (this.lastRequested < 0) {
            throw new IllegalStateException("Cannot call remove before the first call to next() or previous() or immediately after a call to add() or remove()");
        }
        this.list.remove(this.lastRequested);
        this.index = this.lastRequested - 1;
        this.lastRequested = -1;
        this.structure = PartNameKt.readableState(this.list).structuralModCount;
    }

    @Override
    public void set(Object element) {
        validateModification();
        if (this.lastRequested < 0) {
            throw new IllegalStateException("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()");
        }
        this.list.set(this.lastRequested, element);
        this.structure = PartNameKt.readableState(this.list).structuralModCount;
    }
}
