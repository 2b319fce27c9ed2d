package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

/**
 * A sequence that may be iterated only once; a second iteration throws.
 */
public final class OnceSequence implements Sequence {
   private final AtomicReference<Sequence> sequence;

   public OnceSequence(Sequence sequence) {
      this.sequence = new AtomicReference<>(sequence);
   }

   @Override
   public Iterator iterator() {
      Sequence source = this.sequence.getAndSet(null);
      if (source == null) {
         throw new IllegalStateException("This sequence can be consumed only once.");
      }

      return source.iterator();
   }
}
