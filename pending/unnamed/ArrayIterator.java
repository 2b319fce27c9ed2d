/*
 * Provides a list-style iterator that walks either a slice of an array or a single stand-alone
 * object, chosen by the mode byte in field, plus a nested forward-only iterator over a whole
 * array. Both modes of the outer iterator move the inherited position and call the inherited
 * hasNext and hasPrevious before reading, so every bounds decision comes from IndexedIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator extends IndexedIterator {
    public final byte field;
    public final Object node;

    /**
     * Mode 0: node holds the array and next and previous index it by position, so the two ints
     * passed to IndexedIterator must keep position within the array's bounds.
     */
    public ArrayIterator(Object[] array, int i, int i2) {
        super(i, i2);
        this.field = (byte) 0;
        this.node = array;
    }

    /**
     * Mode 1: node is one object that next and previous return unchanged; they only step position.
     */
    public ArrayIterator(int i, Object obj) {
        super(i, 1);
        this.field = (byte) 1;
        this.node = obj;
    }

    @Override
    public final Object next() {
        byte b = this.field;
        Object obj = this.node;
        // Any field value other than 0 takes the single-object branch.
        switch (b) {
            case 0:
                if (hasNext()) {
                    // Post-increment: at position 2 this returns array[2] and leaves position at
                    // 3.
                    int i = this.position;
                    this.position = i + 1;
                    return ((Object[]) obj)[i];
                }
                CollectionErrors.throwNoSuchElement();
                // The null return is reached only if the helper returns instead of throwing.
                return null;
            default:
                if (hasNext()) {
                    this.position++;
                    return obj;
                }
                CollectionErrors.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        byte b = this.field;
        Object obj = this.node;
        switch (b) {
            case 0:
                if (hasPrevious()) {
                    // Pre-decrement: at position 3 this returns array[2] and leaves position at 2,
                    // so a next followed by a previous yields the same element twice.
                    int i = this.position - 1;
                    this.position = i;
                    return ((Object[]) obj)[i];
                }
                CollectionErrors.throwNoSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.position--;
                    return obj;
                }
                CollectionErrors.throwNoSuchElement();
                return null;
        }
    }

    // A separate forward-only iterator over a whole array (BouncyCastle's Arrays.Iterator): it shares
    // only the name with the list iterator above, so it stands here as a nested class.
    public static final class Forward implements Iterator {

        public final Object[] items;
        /**
         * Counts the elements already returned; it equals items.length once the array is used up.
         */
        public int index = 0;

        public Forward(Object[] items) {
            super();
            this.items = items;
        }

        @Override
        public final boolean hasNext() {
            return this.index < (this.items.length);
        }

        @Override
        public final Object next() {
            // When next is called past the end, this throws NoSuchElementException, with the index
            // in the message.
            if (this.index == (this.items.length)) {
                throw new NoSuchElementException("Out of elements: " + this.index);
            }
            Object item = this.items[this.index];
            this.index++;
            return item;
        }

        @Override
        public final void remove() {
            // Elements are never removed; every call throws.
            throw new UnsupportedOperationException("Cannot remove element from an Array.");
        }
    }
}
