/*
 * Single-element defaults: accept calls visitor with input then this; test returns the predicate's
 * Boolean result for this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Visitable2 extends Modifier3 {

    @Override
    default Object accept(Function2 visitor, Object input) {
        return visitor.invoke(input, this);
    }

    @Override
    default boolean test(Function1 predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

}
