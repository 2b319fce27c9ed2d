package unnamed;

import java.util.HashMap;

/**
 * A plain hash map under the name the code uses for it (the box layouts keep their nine standard
 * measure policies in one, keyed by alignment).
 */
public class LookupTable extends HashMap<Object, Object> {

    public LookupTable() {
        super();
    }

    public LookupTable(int initialCapacity) {
        super(initialCapacity);
    }

    /** Kotlin's map set operator: stores value under key (TaggedTask kind 9's entry cache). */
    public final void set(Object key, Object value) {
        put(key, value);
    }
}
