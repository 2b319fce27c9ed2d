package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorReference extends Accessor implements Function1 {
    /**
     * Shared instance that calls iterator() on an IterableSource.
     */
    public static final IteratorReference INSTANCE = new IteratorReference(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        IterableSource source = (IterableSource) obj;
        // A null source throws before iterator() is called.
        source.getClass();
        return source.iterator();
    }

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
