package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 as the code names it; implementations define invoke(Object, Object), and
 * every instance can be handed to kotlin and Compose APIs that take a Function2.
 */
public interface BinaryFunction extends Function2 {
}
