/*
 * Wraps one ScopeContext, fixed at construction, as a ContextProvider.
 */
package unnamed;

public final class ContextHolder2 implements ContextProvider {
    public final ScopeContext context;

    public ContextHolder2(ScopeContext context) {
        this.context = context;
    }
}
