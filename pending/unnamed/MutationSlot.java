/*
 * Keeps at most one running Mutation in an atomic reference. submit installs a new one unless the
 * running one has a higher a, and interrupts the one it replaced.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class MutationSlot {
   public final AtomicReference current = new AtomicReference<>(null);
   public final Job pending = JobKt.Job((Job) null);

   public final void submit(Mutation mutation) {
      while (true) {
         AtomicReference ref = this.current;
         Mutation previous = (Mutation) ref.get();
         // A new mutation whose a compares below the running one's is refused with
         // CancellationException; an equal value replaces it.
         if (previous != null && mutation.a.compareTo(previous.a) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // Retry the swap as long as nobody else replaced the running mutation
         do {
            if (ref.compareAndSet(previous, mutation)) {
               if (previous != null) {
                  previous.b.l(new Interruption("Mutation interrupted", (byte) 0));
               }

               return;
            }
         } while (ref.get() == previous);
      }
   }
}
