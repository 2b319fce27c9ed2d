/*
 * Presents an ix dictionary as a java.util.Map from string keys to plain Java values, and keeps a
 * HashMap snapshot beside the dictionary. fromDictionary fills the snapshot by converting each
 * entry. put, remove and clear then write to both the dictionary and the snapshot so the two stay
 * in step. Reads come from the snapshot, except size, which counts the dictionary's q map.
 * Equality and hash code follow the dictionary, not the snapshot.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DictionaryMap implements Map {
    public final ix source;
    public final HashMap values;

    public DictionaryMap(HashMap hashMap, ix dictionary) {
        this.values = hashMap;
        this.source = dictionary;
    }

    @Override
    public final void clear() {
        this.source.q.clear();
        this.values.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.values.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return this.values.containsValue(obj);
    }

    @Override
    public final Set entrySet() {
        return Collections.unmodifiableSet(this.values.entrySet());
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DictionaryMap) {
            return ((DictionaryMap) obj).source.equals(this.source);
        }
        return false;
    }

    public final Object get(Object obj) {
        return this.values.get(obj);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        return this.values.keySet();
    }

    /**
     * Keys must be Strings and values must be ux instances. Anything else fails with
     * ClassCastException before either map changes. The dictionary receives the ux's a() result,
     * while the snapshot keeps the ux itself.
     */
    @Override
    public final Object put(Object key, Object obj) {
        ux objectable = (ux) obj;
        px name = px.r((String) key);
        gx base = objectable.a();
        this.source.f0(name, base);
        return this.values.put(key, obj);
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public final Object remove(Object obj) {
        px name = px.r((String) obj);
        this.source.Z(name);
        return this.values.remove(obj);
    }

    /**
     * Counts the dictionary's q entries rather than the snapshot, so an entry added to the
     * dictionary directly is counted even though get cannot see it.
     */
    @Override
    public final int size() {
        return this.source.q.size();
    }

    public final String toString() {
        return this.values.toString();
    }

    @Override
    public final Collection values() {
        return this.values.values();
    }

    public static DictionaryMap fromDictionary(ix dictionary) {
        HashMap hashMap = new HashMap();
        // Each dictionary value type maps to one Java type: zx through r(), ox narrowed to
        // Integer, px to its string q, lx to Float and hx to Boolean. Any other type goes to
        // ThrowHelper.throwIOException.
        for (px name : (Set<px>) dictionary.q.keySet()) {
            gx value = dictionary.H(name);
            Object obj;
            if (value instanceof zx) {
                obj = ((zx) value).r();
            } else if (value instanceof ox) {
                obj = Integer.valueOf((int) ((ox) value).q);
            } else if (value instanceof px) {
                obj = ((px) value).q;
            } else if (value instanceof lx) {
                obj = Float.valueOf(((lx) value).q.floatValue());
            } else if (value instanceof hx) {
                obj = ((hx) value).q ? Boolean.TRUE : Boolean.FALSE;
            } else {
                ThrowHelper.throwIOException(value, "Error:unknown type of object to convert:");
                return null;
            }
            hashMap.put(name.q, obj);
        }
        return new DictionaryMap(hashMap, dictionary);
    }
}
