package unnamed;

import java.util.Arrays;

/**
 * androidx.collection's LongSparseArray as the pointer-event copy in Typeface2 uses it: sorted
 * long keys with parallel values, removed slots marked CharClass.DELETED and compacted lazily
 * (the library keeps keys/values/size internal and its sentinel private, so this is a small copy).
 */
public final class GestureState {
    public long[] keys;
    public Object[] values;
    public int size;
    private boolean garbage;

    public GestureState() {
        this(10);
    }

    public GestureState(int initialCapacity) {
        int capacity = Math.max(initialCapacity, 0);
        keys = new long[capacity];
        values = new Object[capacity];
    }

    /** Marks the key's slot removed; the arrays are compacted on the next put that needs room. */
    public void remove(long key) {
        int i = SelectionUpdater.binarySearch(keys, size, key);
        if (i >= 0 && values[i] != CharClass.DELETED) {
            values[i] = CharClass.DELETED;
            garbage = true;
        }
    }

    public void put(long key, Object value) {
        int i = SelectionUpdater.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (i < size && values[i] == CharClass.DELETED) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            gc();
            i = ~SelectionUpdater.binarySearch(keys, size, key);
        }
        if (size >= keys.length) {
            int newSize = Math.max(size + 1, keys.length * 2);
            keys = Arrays.copyOf(keys, newSize);
            values = Arrays.copyOf(values, newSize);
        }
        if (size - i != 0) {
            System.arraycopy(keys, i, keys, i + 1, size - i);
            System.arraycopy(values, i, values, i + 1, size - i);
        }
        keys[i] = key;
        values[i] = value;
        size++;
    }

    private void gc() {
        int o = 0;
        for (int i = 0; i < size; i++) {
            Object v = values[i];
            if (v != CharClass.DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = v;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }
}
