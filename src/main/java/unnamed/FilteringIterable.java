/*
 * Lazy sequence that keeps a source sequence, a flag and a predicate; each iterator() call creates
 * a new FilteringIterator from this object, and the iterator does the work.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class FilteringIterable implements Sequence {
    public final Sequence source;
    public final boolean keepMatches;
    public final Function1 predicate;

    public FilteringIterable(Sequence source, boolean keepMatches, Function1 predicate) {
        this.source = source;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
