package unnamed;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;

/**
 * The iterator of a FilteringIterable: kotlin's own FilteringSequence iterator over the same
 * source, flag and predicate.
 */
public final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator iterator;

    public FilteringIterator(FilteringIterable sequence) {
        this.iterator = new FilteringSequence(sequence.source, sequence.keepMatches, sequence.predicate).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
