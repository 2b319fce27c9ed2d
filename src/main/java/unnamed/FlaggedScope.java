/*
 * Pairs a scope with a flag that is true for any nonzero int.
 */
package unnamed;

public final class FlaggedScope {
   public final boolean isActive;
   public final ScopeInfo scope;

   public FlaggedScope(int active, ScopeInfo scope) {
      this.isActive = active != 0;
      this.scope = scope;
   }
}
