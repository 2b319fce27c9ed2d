package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Iterator of a ReversedListView: walks the backing list's iterator backwards.
 */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return this.delegate.previous();
    }
}
