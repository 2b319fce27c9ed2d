package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 as the code names it (composable content and suspend blocks with two
 * arguments); implementations define invoke(Object, Object).
 */
public interface TwoArgFunction extends Function2 {
}
