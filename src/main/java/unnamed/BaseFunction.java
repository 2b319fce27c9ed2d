package unnamed;

import kotlin.Function;

/**
 * kotlin's Function marker, the common supertype of the function interfaces that extend it.
 */
public interface BaseFunction extends Function {
}
