/*
 * Limits a vf3 map to lq3 keys and ca5 values: lookups with any other type return false, null or
 * the given default without reaching the superclass. Both b and a return one cached sf3 view,
 * which is rebuilt when needed.
 */
package unnamed;

public final class TypedKeyMap extends vf3 {
    public sf3 cachedView;

    @Override
    public tf3 b() {
        return a();
    }

    @Override 
    public boolean containsKey(Object key) {
        if (!(key instanceof lq3)) {
            return false;
        }
        return super.containsKey((lq3) key);
    }

    @Override 
    public boolean containsValue(Object value) {
        if (!(value instanceof ca5)) {
            return false;
        }
        return super.containsValue((ca5) value);
    }

    @Override
    public final sf3 a() {
        // Builds a new view, and resets q with it, when there is no view yet or the view's p
        // differs from the map's current r.
        if (this.cachedView == null || this.r != this.cachedView.p) {
            this.q = new xb0((byte)20);
            this.cachedView = new sf3(this.r, this.u);
        }
        return this.cachedView;
    }

    @Override 
    public Object get(Object obj) {
        if (!(obj instanceof lq3)) {
            return null;
        }
        return (ca5) super.get((lq3) obj);
    }

    @Override 
    public Object getOrDefault(Object obj, Object defaultValue) {
        // When the key is an lq3, defaultValue must be a ca5 or null, or the cast throws
        // ClassCastException.
        if (!(obj instanceof lq3)) {
            return defaultValue;
        }
        return (ca5) super.getOrDefault((lq3) obj, (ca5) defaultValue);
    }

    @Override 
    public Object remove(Object obj) {
        if (!(obj instanceof lq3)) {
            return null;
        }
        return (ca5) super.remove((lq3) obj);
    }

    public TypedKeyMap(tf3 map) {
        super(map);
    }
}
