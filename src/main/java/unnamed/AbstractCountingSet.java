/*
 * Mutable Set base class whose size is computed on demand by the subclass through computeSize.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountingSet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
    public AbstractCountingSet() {}

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public AbstractCountingSet(int i) {}
}
