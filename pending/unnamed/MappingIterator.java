/*
 * Lazily applies the Sequence's function to each element of its source as it is read; hasNext and
 * next use one iterator taken from the source at construction, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedMarker {
    public final Iterator sourceIterator;
    public final Sequence transform;

    public MappingIterator(Sequence transformer) {
        this.transform = transformer;
        this.sourceIterator = transformer.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        Object in = this.sourceIterator.next();
        return this.transform.function.invoke(in);
    }


    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
