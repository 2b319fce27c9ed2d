package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's Function1 as the code names it; implementations define invoke(Object), and every
 * instance can be handed to kotlin and Compose APIs that take a Function1.
 */
public interface UnaryFunction extends Function1 {
}
