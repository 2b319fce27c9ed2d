package unnamed;

/**
 * Scope exposing its dispatcher, scope, state and owning completion.
 */
public interface ScopeOwner extends ScopeBase, OwnerBase {
    TaskDispatcher getDispatcher();

    TaskScope getScope();

    ScopeState getState();

    Completion2 getOwner();
}
