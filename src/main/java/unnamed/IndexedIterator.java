package unnamed;

import java.util.Iterator;

/**
 * Iterator of an IndexedSequence: wraps the source iterator and counts the elements it hands out.
 */
public final class IndexedIterator implements Iterator {
    public final Iterator source;
    public int index;

    public IndexedIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final IndexedItem next() {
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            CoreUtils.throwIndexOverflow();
        }
        return new IndexedItem(i, this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
