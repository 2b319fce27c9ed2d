package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument test returning a Boolean, as a kotlin (T) -> Boolean lambda. */
public interface Predicate extends Function1 {
}
