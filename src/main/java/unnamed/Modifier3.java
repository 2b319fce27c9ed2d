package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier chain element: folded over with a visitor (visitor first, then the running value) and
 * tested with a predicate.
 */
public interface Modifier3 {
    Object accept(Function2 visitor, Object input);

    boolean test(Function1 predicate);
}
