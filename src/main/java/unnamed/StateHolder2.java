package unnamed;

/**
 * Wraps a replaceable HolderState with a fixed context taken from Contexts.defaultContext at
 * construction.
 */
public final class StateHolder2 {
    public HolderState state;
    public final ScopeContext context;

    public StateHolder2(HolderState state) {
        ScopeContext coroutineScope = Contexts.defaultContext;
        this.state = state;
        this.context = coroutineScope;
    }
}
