/*
 * Pairs a source provider with an atomic reference that starts empty, for a pending value updated
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
   public final SourceProvider source;
   public final AtomicReference pendingRef;

   public StateHolder(SourceProvider source) {
      this.source = source;
      this.pendingRef = new AtomicReference(null);
   }
}
