/*
 * Exposes a coroutine scope together with its dispatcher, a state value and an owner.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeOwner extends ScopeBase, OwnerBase {
    TaskDispatcher getDispatcher();

    CoroutineScope getScope();

    ScopeState getState();

    Completion2 getOwner();
}
