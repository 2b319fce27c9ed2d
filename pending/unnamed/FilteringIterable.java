package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * Lazy view of source that yields elements whose predicate result equals keepMatches.
 */
public final class FilteringIterable implements IterableSource {
    public final IterableSource source;
    public final boolean keepMatches;
    public final Function1 predicate;

    public FilteringIterable(IterableSource source, boolean keepMatches, Function1 predicate) {
        this.source = source;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call starts a new pass over source.
        return new FilteringIterator(this);
    }
}
