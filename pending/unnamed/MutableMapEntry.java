/*
 * Holds one key and value during map iteration and writes value changes back to the iterator's
 * map. setValue reaches that map through owner's iterator and puts the new value. It then copies
 * the map's modCount into the iterator, so the iterator's next step does not treat this write as
 * an outside change.
 */
package unnamed;

/*
 * Represents a mutable entry in a mutable map iterator.
 */
public final class MutableMapEntry extends AbstractMutableEntry implements MutableEntry {

    public final Scope2 owner;

    public Object value;

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object project) {
        Object prevValue = this.value;
        this.value = project;
        MutableMapIterator iterator = (MutableMapIterator) this.owner.iterator;
        MutableHashMap parentMap = iterator.map;
        Object key = this.key;
        // If the key has already left the map, only this entry's value changes.
        if (!parentMap.containsKey(key)) {
            return prevValue;
        }
        boolean hasNext = iterator.hasNext;
        if (!hasNext) {
            parentMap.put(key, project);
        } else if (hasNext) {
            // Mid-iteration, the current bucket key is read before put, and placeInNode then
            // re-seeks the iterator to that key by its hash, using 0 for a null key.
            Iterator2 bucket = iterator.nodes[iterator.nodeIndex];
            Object r_key = bucket.keys[bucket.index];
            parentMap.put(key, project);
            int hash = r_key != null ? r_key.hashCode() : 0;
            iterator.placeInNode(hash, parentMap.root, r_key, 0);
        } else {
            Errors.unexpectedState();
            return null;
        }
        iterator.expectedModCount = parentMap.modCount;
        return prevValue;
    }

    // -- Constructor --

    public MutableMapEntry(Scope2 owner, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }
}
