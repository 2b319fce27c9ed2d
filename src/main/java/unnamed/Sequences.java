package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * kotlin.sequences functions as the merged code calls them.
 */
public final class Sequences {
   private Sequences() {
   }

   /** Every element of the sequence, in order, in a new list. */
   public static List toList(Sequence sequence) {
      return SequencesKt.toList(sequence);
   }
}
