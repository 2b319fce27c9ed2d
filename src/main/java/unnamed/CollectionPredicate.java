package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The state list's collection operations over elements. Kind 0 tests whether an element is one of
 * elements (removeAll's predicate); kind 2 keeps only elements in the mutable copy it gets
 * (retainAll), giving whether the copy changed.
 */
public final class CollectionPredicate implements Function1 {
    public final Collection elements;
    public final byte kind;

    public CollectionPredicate(Collection elements, byte kind) {
        this.elements = elements;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.elements.contains(arg));
            case 2:
                return Boolean.valueOf(((List) arg).retainAll(this.elements));
            default:
                throw new IllegalStateException("no collection operation of kind " + this.kind);
        }
    }
}
