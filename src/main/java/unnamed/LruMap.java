package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache that keeps at most maxSize entries and drops the least recently used first (ui-text's
 * LruCache). b.p holds the entries in access order, c is the lock and d the entry count.
 */
public class LruMap {
    public final Entries b = new Entries();
    public final Object c = new Object();
    public int d;
    public final int maxSize;

    public LruMap(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    /** The entries, least recently used first. */
    public static final class Entries {
        public final LinkedHashMap p = new LinkedHashMap(0, 0.75f, true);
    }

    /** get: the value for key, or null; a hit makes the entry the most recently used. */
    public final Object c(Object key) {
        synchronized (this.c) {
            return this.b.p.get(key);
        }
    }

    /** put: stores value for key, replacing any old value, then drops entries beyond maxSize. */
    public final Object d(Object key, Object value) {
        Object previous;
        synchronized (this.c) {
            this.d++;
            previous = this.b.p.put(key, value);
            if (previous != null) {
                this.d--;
            }
        }
        if (previous != null) {
            b(key, previous, value);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    private void trimToSize(int size) {
        while (true) {
            Object key;
            Object value;
            synchronized (this.c) {
                if (this.d <= size || this.b.p.isEmpty()) {
                    return;
                }
                Iterator iterator = this.b.p.entrySet().iterator();
                Map.Entry eldest = (Map.Entry) iterator.next();
                key = eldest.getKey();
                value = eldest.getValue();
                iterator.remove();
                this.d--;
            }
            b(key, value, null);
        }
    }

    /**
     * entryRemoved: told, outside the lock, of each value replaced (newValue set) or dropped
     * (newValue null). This cache keeps nothing else per entry, so it has nothing to release.
     */
    public void b(Object key, Object oldValue, Object newValue) {
    }
}
