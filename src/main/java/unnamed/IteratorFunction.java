/*
 * A function object that calls Iterable.iterator(); the shared ITERATOR instance hands Accessor
 * arity 1 plus the method's name and JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends Accessor implements Function1 {
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String str, String str2, int i) {
        super(arity, owner, str, str2, i);
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable it = (Iterable) obj;
        // getClass throws NullPointerException on a null argument before iterator is called.
        it.getClass();
        return it.iterator();
    }

}
