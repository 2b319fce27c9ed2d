/*
 * Walks the records of an ArrayMap from a start record index up to an end index and returns each
 * one as an ArrayMapEntry. The map's modCount is captured at construction, and next() fails
 * whenever it has changed since. The iterator is read-only, so remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayMapIterator implements Iterator, MappedMarker {
    public final int end;
    public final ArrayMap map;
    public int cursor;
    public final int expectedModCount;

    public ArrayMapIterator(ArrayMap arrayMap, int start, int end) {
        this.map = arrayMap;
        this.end = end;
        this.cursor = start;
        // next() compares against this snapshot, so any change to the map after construction stops
        // iteration. A map that is locked when the iterator is built fails right away.
        this.expectedModCount = arrayMap.modCount;
        if (arrayMap.locked) {
            ModificationGuard.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        ArrayMap arrayMap = this.map;
        int modCount = arrayMap.modCount;
        int expected = this.expectedModCount;
        if (modCount != expected) {
            ModificationGuard.throwConcurrentModification();
        }
        // The cursor jumps by each record's stored distance, not by one, so hasNext ends iteration
        // once the cursor reaches or passes end.
        int current = this.cursor;
        // Records are five ints wide; the value at offset 3 is the distance to the next record.
        this.cursor = arrayMap.data[(current * 5) + 3] + current;
        // The entry receives the same expected modCount, so it can make the same check.
        return new ArrayMapEntry(this.map, current, expected);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
