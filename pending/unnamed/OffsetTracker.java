/*
 * Indexes a list of ItemRange values by their start. Each one gets an OffsetEntry holding its
 * position in the list, its length and a running offset equal to the sum of the lengths before it.
 * updateCount changes one entry's length and shifts the offsets of entries at or after it by the
 * difference, walking the map's metadata groups directly. lookup is a LazyValue over a
 * ValueSupplier of kind 20 given this tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class OffsetTracker {

    public int cursor;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList offsets;
    public final IndexMap indexMap;
    public final LazyValue lookup;

    public OffsetTracker(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative startIndex is rejected before anything else is built.
        if (startIndex < 0) {
            Errors2.throwIllegalArgument("Invalid start index");
        }
        this.offsets = new ArrayList();
        IndexMap map = new IndexMap();
        int size = items.size();
        int offset = 0;
        for (int i = 0; i < size; i++) {
            ItemRange item = (ItemRange) this.items.get(i);
            int start = item.start;
            int length = item.length;
            // Lengths 3, 5 and 2 give offsets 0, 3 and 8.
            map.put(start, new OffsetEntry(i, offset, length));
            offset += length;
        }
        indexMap = map;
        ValueSupplier supplier = new ValueSupplier((byte) 20, this);
        lookup = new LazyValue(supplier);
    }

    /**
     * Returns false when no entry has the key and true otherwise, even when the length is
     * unchanged and nothing moves. Changing the middle entry above from 5 to 7 gives delta 2, so
     * the entry at offset 8 moves to 10.
     */
    public final boolean updateCount(int key, int newCount) {
        BaseIndexMap map = this.indexMap;
        OffsetEntry entry = (OffsetEntry) map.get(key);
        if (entry != null) {
            int offset = entry.offset;
            int delta = newCount - entry.length;
            entry.length = newCount;
            if (delta != 0) {
                Object[] values = map.values;
                long[] metadata = map.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Each metadata byte below 0x80 marks an occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Every group before the last scans 8 slots. For the last group, group
                            // - lastGroup is 0, its complement shifted right by 31 is 1, so only 7
                            // slots are scanned and the method returns after that group.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    OffsetEntry other = (OffsetEntry) values[(group << 3) + slot];
                                    int otherOffset = other.offset;
                                    // Entries at or after the updated one move by the change in its length
                                    if (otherOffset >= offset && other != entry) {
                                        int shifted = otherOffset + delta;
                                        // A shift that would make an offset negative is skipped,
                                        // leaving that offset as it was.
                                        if (shifted >= 0) {
                                            other.offset = shifted;
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                return true;
                            }
                        }
                        if (group == lastGroup) {
                            return true;
                        }
                        group++;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
