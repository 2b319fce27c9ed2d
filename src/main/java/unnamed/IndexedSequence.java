package unnamed;

import java.util.Iterator;

/**
 * kotlin's withIndex() view of an iterable: each element comes with its index.
 */
public final class IndexedSequence implements Iterable {
    public final Iterable source;

    public IndexedSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.source.iterator());
    }
}
