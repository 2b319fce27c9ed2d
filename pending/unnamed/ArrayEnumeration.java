/*
 * Walks the elements array of an EncodableSet from front to back as a legacy Enumeration, keeping
 * its position in the public index field, which starts at 0.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumeration implements Enumeration {
    public final EncodableSet array;
    public int index;

    public ArrayEnumeration(EncodableSet encodableSet) {
        this.array = encodableSet;
        this.index = 0;
    }

    @Override // java.util.Enumeration
    public final boolean hasMoreElements() {
        return this.index < this.array.elements.length;
    }

    @Override // java.util.Enumeration
    public final Object nextElement() {
        int i = this.index;
        Encodable[] elements = this.array.elements;
        if (i < elements.length) {
            this.index = i + 1;
            return elements[i];
        }
        // Past the end, the call is handed to Errors.noSuchElement; the null after it is reached
        // only if that call returns.
        Errors.noSuchElement();
        return null;
    }
}
