/*
 * Wraps a LookupTable whose slots hold either one value or a ValueList of values, and provides
 * static helpers that work directly on such a table. Equality, hashing and the string form all
 * delegate to the wrapped table. popLastValue removes the newest value stored under the null key
 * and collapses a one-element list back to a bare value. flattenValues walks the table's raw
 * metadata and value arrays to gather every stored value into one list.
 */
package unnamed;

public final class MultiValueMap2 {
    public final LookupTable map;

    public MultiValueMap2(LookupTable lookupTable) {
        this.map = lookupTable;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal only when their tables are equal; any other type, including null,
        // yields false.
        if (obj instanceof MultiValueMap2) {
            LookupTable lookupTable = this.map;
            LookupTable lookupTable2 = ((MultiValueMap2) obj).map;
            if (lookupTable.equals(lookupTable2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }

    /**
     * The entry at key null is either a bare value or a ValueList. A bare value is returned and
     * its entry removed. For a list the last element is taken: [a, b] returns b and leaves a
     * stored directly, not as a one-element list.
     */
    public static final Object popLastValue(LookupTable lookupTable) {
        Object objectG = lookupTable.get(null);
        if (objectG == null) {
            return null;
        }
        if (!(objectG instanceof ValueList)) {
            lookupTable.remove(null);
            return objectG;
        }
        ValueList valueList = (ValueList) objectG;
        // An entry holding an empty ValueList is handed to CollectionErrors.throwNoSuchElement,
        // unlike a missing entry, which just returns null.
        if (valueList.isEmpty()) {
            CollectionErrors.throwNoSuchElement("List is empty.");
            return null;
        }
        int size = valueList.size - 1;
        Object objectG2 = valueList.get(size);
        valueList.removeAt(size);
        // An emptied list is removed so the key does not stay mapped to an empty ValueList.
        if (valueList.isEmpty()) {
            lookupTable.remove(null);
        }
        if (valueList.size == 1) {
            lookupTable.set(null, valueList.first());
        }
        return objectG2;
    }

    public static final ValueList flattenValues(LookupTable lookupTable) {
        // An empty table gets the shared EmptyValueList.INSTANCE instead of a newly allocated
        // list.
        if (lookupTable.isEmpty()) {
            ValueList valueList = EmptyValueList.INSTANCE;
            valueList.getClass();
            return valueList;
        }
        ValueList valueList2 = new ValueList();
        Object[] objArr = lookupTable.values;
        long[] jArr = lookupTable.metadata;
        // Each long in metadata packs eight one-byte slot markers, read low byte first; length is
        // the index of the last group scanned.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // The constant picks the top bit of every byte. The test fails only when every
                // byte has its top bit set and its lowest bit clear, and such bytes are never read
                // below, so the whole group is skipped.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every group before the last and 7 for the last. With length 3, i
                    // = 1 gives ~(-2) >>> 31 = 0, while i = 3 gives ~0 >>> 31 = 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // Only marker bytes below 128 are read as holding a value, found at index
                        // 8 * group + position; for example, group 2, position 5 is values[21].
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            if (obj instanceof ValueList) {
                                valueList2.addAll((ValueList) obj);
                            } else {
                                obj.getClass();
                                valueList2.add(obj);
                            }
                        }
                        j >>= 8;
                    }
                    // A count below 8 happens only on the last group, so the scan ends there.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return valueList2;
    }
}
