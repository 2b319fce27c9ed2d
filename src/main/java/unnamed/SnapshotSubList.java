package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.RandomAccess;

/**
 * A view of elements fromIndex (inclusive) to toIndex (exclusive) of a SnapshotStateList. Writes
 * go to the parent list; a change of the parent's structure made other than through this view
 * fails the next access with ConcurrentModificationException.
 */
public final class SnapshotSubList extends AbstractList implements RandomAccess {
    public final SnapshotStateList parentList;
    public final int offset;
    public int size;
    public int structure;

    public SnapshotSubList(SnapshotStateList parentList, int fromIndex, int toIndex) {
        this.parentList = parentList;
        this.offset = fromIndex;
        this.size = toIndex - fromIndex;
        this.structure = PartNameKt.readableState(parentList).structuralModCount;
    }

    private void validateModification() {
        if (PartNameKt.readableState(this.parentList).structuralModCount != this.structure) {
            throw new ConcurrentModificationException();
        }
    }

    private void updateStructure() {
        this.structure = PartNameKt.readableState(this.parentList).structuralModCount;
    }

    private void checkIndex(int index, int bound) {
        if (index < 0 || index >= bound) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + bound + ")");
        }
    }

    @Override
    public Object get(int index) {
        validateModification();
        checkIndex(index, this.size);
        return this.parentList.get(this.offset + index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, this.size);
        validateModification();
        Object result = this.parentList.set(index + this.offset, element);
        updateStructure();
        return result;
    }

    @Override
    public void add(int index, Object element) {
        validateModification();
        this.parentList.add(this.offset + index, element);
        this.size++;
        updateStructure();
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        validateModification();
        boolean result = this.parentList.addAll(index + this.offset, elements);
        if (result) {
            this.size += elements.size();
            updateStructure();
        }
        return result;
    }

    @Override
    public boolean addAll(Collection elements) {
        return addAll(this.size, elements);
    }

    @Override
    public Object remove(int index) {
        validateModification();
        Object removed = this.parentList.remove(this.offset + index);
        this.size--;
        updateStructure();
        return removed;
    }

    @Override
    public void clear() {
        if (this.size > 0) {
            validateModification();
            this.parentList.removeRange(this.offset, this.offset + this.size);
            this.size = 0;
            updateStructure();
        }
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        validateModification();
        this.parentList.removeRange(this.offset + fromIndex, this.offset + toIndex);
        this.size -= toIndex - fromIndex;
        updateStructure();
    }
}
