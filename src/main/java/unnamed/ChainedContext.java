package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Context element that pairs a handler with a delegate element.
 */
public final class ChainedContext implements CoroutineContext.Key {
    public final Function1 handler;
    public final CoroutineContext.Key delegate;

    public ChainedContext(CoroutineContext.Key delegate, Function1 function1) {
        // Throws NullPointerException right away if delegate is null.
        delegate.getClass();
        this.handler = function1;
        // Unwrap nested chains so the delegate always points at the innermost element.
        this.delegate = delegate instanceof ChainedContext ? ((ChainedContext) delegate).delegate : delegate;
    }
}
