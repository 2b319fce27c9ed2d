/*
 * Pairs a completion owner with the context it returns as its coroutine context; owner is stored
 * but not read in this class.
 */
package unnamed;

public final class ScopeHolder implements CoroutineScopeOwner {
   public final ActionChain context;
   public final CompletionState owner;

   public ScopeHolder(CompletionState owner, ActionChain context) {
      this.owner = owner;
      this.context = context;
   }

   @Override
   public final ActionChain getCoroutineContext() {
      return this.context;
   }
}
