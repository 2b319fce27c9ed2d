package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {

    public final Object[] items;
    /**
     * Position of the next item, ranging from 0 to items.length.
     */
    public int index = 0;

    public ArrayIterator(Object[] items) {
        super();
        this.items = items;
    }

    @Override
    public final boolean hasNext() {
        return this.index < (this.items.length);
    }

    @Override
    public final Object next() {
        // At the end this throws NoSuchElementException, as the Iterator contract requires, rather
        // than an index error.
        if (this.index == (this.items.length)) {
            throw new NoSuchElementException("Out of elements: " + this.index);
        }
        Object item = this.items[this.index];
        this.index++;
        return item;
    }

    @Override
    public final void remove() {
        // Removal is never supported because an array cannot shrink.
        throw new UnsupportedOperationException("Cannot remove element from an Array.");
    }
}
