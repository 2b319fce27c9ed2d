/*
 * Walks a Table's position array and, depending on iteratorType, yields an entry, a key or a value
 * for each live position. A position is live when its indexes entry is non-negative and the key at
 * that index is not null. The constructor and each call to next move index forward past dead
 * positions, so hasNext only has to compare index with size. next records the returned key in
 * lastKey; remove deletes that key from the owning table and clears lastKey, so one next allows at
 * most one remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

// iteratorType 0 yields entries, 1 yields keys, any other value yields values
public final class MapIterator implements Iterator, MappedMarker {
    /**
     * Key of the most recent next result; null before the first next and after each remove.
     */
    public String lastKey;
    public final byte iteratorType;
    public final Table owner;
    /**
     * Position in owner.indexes; the constructor and next leave it on a live position or at
     * owner.size.
     */
    public int index;

    public MapIterator(Table table, byte type) {
        this.iteratorType = type;
        // All three branches run the same skip loop, so the type changes only what next returns;
        // when there is no live position, index ends at owner.size.
        switch (iteratorType) {
            case 1:
                this.owner = table;
                // Skips leading dead positions: with indexes [-1, 4] and keys[4] set, index stops
                // at 1.
                while (true) {
                    int idx = this.index;
                    int tableSize = this.owner.size;
                    if (idx >= tableSize) {
                        return;
                    }
                    int keyIndex = this.owner.indexes[idx];
                    if (keyIndex >= 0 && this.owner.keys[keyIndex] != null) {
                        return;
                    }

                    this.index = idx + 1;
                }

            case 2:
                this.owner = table;
                while (true) {
                    int idx = this.index;
                    int tableSize = this.owner.size;
                    if (idx >= tableSize) {
                        return;
                    }
                    int keyIndex = this.owner.indexes[idx];
                    if (keyIndex >= 0 && this.owner.keys[keyIndex] != null) {
                        return;
                    }

                    this.index = idx + 1;
                }
            default:
                this.owner = table;
                while (true) {
                    int idx = this.index;
                    int tableSize = this.owner.size;
                    if (idx >= tableSize) {
                        return;
                    }
                    int keyIndex = this.owner.indexes[idx];
                    if (keyIndex >= 0 && this.owner.keys[keyIndex] != null) {
                        return;
                    }

                    this.index = idx + 1;
                }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (iteratorType) {
            case 0:
                // Dead positions are skipped in advance, so reaching size is the only end
                // condition.
                return index < owner.size;
            case 1:
                return index < owner.size;
            default:
                return index < owner.size;

        }
    }

    @Override
    public final Object next() {
        Table m1;
        switch (this.iteratorType) {
            case 0:
                if (this.hasNext()) {
                    int i = this.owner.indexes[this.index];
                    String key = owner.keys[i];
                    key.getClass();
                    lastKey = key;
                    // The entry keeps a reference to the owner and requires a non-null value at
                    // the same index as the key.
                    MapEntry res = new MapEntry(
                            owner, key,
                            Objects.requireNonNull(owner.values[i])
                    );
                    // Steps past the returned position and then skips dead ones, so hasNext stays
                    // a plain size check.
                    ++index;

                    while (true) {
                        if (index >= owner.size) {
                            break;
                        }

                        i = owner.indexes[index];
                        if (i >= 0 && owner.keys[i] != null) {
                            break;
                        }

                        index = index + 1;
                    }
                    return res;
                } else {
                    // No positions are left, so Errors.throwNoSuchElement is called; the null
                    // return is reached only if that call returns.
                    Errors.throwNoSuchElement();
                    return null;
                }


            case 1:
                // When nothing is left, the break leads to the shared throwNoSuchElement call
                // after the switch.
                if (this.hasNext()) {
                    int i = this.owner.indexes[this.index];
                    m1 = this.owner;
                    String key = m1.keys[i];
                    key.getClass();
                    this.lastKey = key;
                    ++this.index;

                    while (this.index < this.owner.size) {
                        i = this.owner.indexes[this.index];
                        if (i >= 0 && this.owner.keys[i] != null)
                            break;

                        ++this.index;
                    }

                    // Returns the key through lastKey, which holds the same string that was read
                    // above.
                    key = this.lastKey;
                    key.getClass();
                    return key;
                } else break;

            default:
                if (this.hasNext()) {
                    int i = this.owner.indexes[this.index];
                    m1 = this.owner;
                    String key = m1.keys[i];
                    key.getClass();
                    this.lastKey = key;

                    // The value is read from the same index as the key, before index moves on.
                    Object v = m1.values[i];
                    v.getClass();
                    ++this.index;

                    while (this.index < this.owner.size) {
                        i = this.owner.indexes[this.index];
                        if (i >= 0 && this.owner.keys[i] != null)
                            break;
                        ++this.index;
                    }
                    return v;
                } else {
                    Errors.throwNoSuchElement();
                    return null;
                }
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        switch (iteratorType) {
            case 0:
                // Deletes by key, using the key saved by the last next rather than the current
                // index.
                String key0 = this.lastKey;
                if (key0 != null) {
                    owner.remove(key0);
                    lastKey = null;
                } else {
                    // A remove before any next, or a second remove after one next, is reported
                    // here.
                    Logger.fail("next() must be called before remove()");
                }
                return;
            case 1:
                key0 = this.lastKey;
                if (key0 != null) {
                    owner.remove(key0);
                    lastKey = null;
                } else {
                    Logger.fail("next() must be called before remove()");
                }
                return;
            default:
                key0 = this.lastKey;
                if (key0 != null) {
                    owner.remove(key0);
                    lastKey = null;
                } else {
                    Logger.fail("next() must be called before remove()");
                }
        }
    }
}
