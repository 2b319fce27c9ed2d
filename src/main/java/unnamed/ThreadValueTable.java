package unnamed;

import java.util.Arrays;

/**
 * A copy-on-write table of per-thread values, sorted by thread id (compose's ThreadMap). A
 * thread's slot is updated in place; a new thread gets a new table that also drops cleared slots.
 */
public final class ThreadValueTable {

    public final int size;

    public final long[] keys;

    public final Object[] values;

    public ThreadValueTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The slot of the thread id, or a negative number when the table has none. */
    public int indexOf(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    /** A new table holding the live entries of this one plus key with value, still sorted. */
    public ThreadValueTable with(long key, Object value) {
        int live = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                live++;
            }
        }
        int newSize = live + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int dest = 0;
        boolean placed = false;
        for (int source = 0; source < size; source++) {
            if (values[source] == null) {
                continue;
            }
            if (!placed && keys[source] > key) {
                newKeys[dest] = key;
                newValues[dest] = value;
                dest++;
                placed = true;
            }
            newKeys[dest] = keys[source];
            newValues[dest] = values[source];
            dest++;
        }
        if (!placed) {
            newKeys[dest] = key;
            newValues[dest] = value;
        }
        return new ThreadValueTable(newSize, newKeys, newValues);
    }
}
