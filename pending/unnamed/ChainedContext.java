package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Context element that pairs a handler with a delegate element.
 */
public final class ChainedContext implements Element2 {
    public final Function1 handler;
    public final Element2 delegate;

    public ChainedContext(Element2 delegate, Function1 function1) {
        // Throws NullPointerException right away if delegate is null.
        delegate.getClass();
        this.handler = function1;
        // Unwrap nested chains so the delegate always points at the innermost element.
        this.delegate = delegate instanceof ChainedContext ? ((ChainedContext) delegate).delegate : delegate;
    }
}
