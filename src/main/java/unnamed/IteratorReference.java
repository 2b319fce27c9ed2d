/*
 * A Function1 that null-checks its Sequence argument and returns that sequence's iterator. The
 * constructor passes arity 1, Sequence.class, the method name and its JVM signature to Accessor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class IteratorReference extends Accessor implements Function1 {
    /**
     * Shared instance that calls iterator() on a Sequence.
     */
    public static final IteratorReference INSTANCE = new IteratorReference(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        Sequence source = (Sequence) obj;
        source.getClass();
        return source.iterator();
    }

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
