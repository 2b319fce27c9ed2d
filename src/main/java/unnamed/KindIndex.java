package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;

/**
 * The per-class cache of node kind masks (the collection library's ObjectIntMap, keyed by node
 * class). indexOf gives the slot of a key or a negative number, values holds the masks by slot,
 * and put stores a mask for a key. values always shows the map's current value array.
 */
public final class KindIndex {
    private final ObjectIntMap<Object> map;
    public int[] values;

    public KindIndex() {
        this(new MutableObjectIntMap<Object>());
    }

    KindIndex(ObjectIntMap<Object> map) {
        this.map = map;
        this.values = map.values;
    }

    public final int indexOf(Object key) {
        return map.findKeyIndex(key);
    }

    /** Stores value for key (value first, as the callers pass it). */
    public final void put(int value, Object key) {
        ((MutableObjectIntMap<Object>) map).set(key, value);
        this.values = map.values;
    }
}
