package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence over a source chosen by kind: kind 3 hands out the given iterator (an iterator seen
 * as a sequence); any other kind iterates the given sequence.
 */
public final class SequenceAdapter implements Sequence {
   public final byte kind;
   public final Object source;

   public SequenceAdapter(byte kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 3:
            return (Iterator) this.source;
         default:
            return ((Sequence) this.source).iterator();
      }
   }
}
