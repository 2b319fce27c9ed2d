/*
 * Lookup by qualified name: find elements passing a predicate, add results to a given list, or
 * test whether a name is accepted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface ElementFinder {
    Collection findAll(FqName rule, Function1 predicate);

    void collectInto(FqName rule, ArrayList collected);

    boolean accepts(FqName rule);
}
