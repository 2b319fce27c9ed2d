package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The notes editor's message sink, (message, format args) -> Unit: it shows a string resource
 * (e.g. why editing is refused) with its format arguments.
 */
public interface MessageCallback extends Function2 {
}
