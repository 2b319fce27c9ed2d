package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf over an array, under the name the viewer voice string table calls it by: it
 * builds a string resource's item set.
 */
public abstract class ArraySets {

   public static final <T> Set<T> toSet(T[] elements) {
      return SetsKt.setOf(elements);
   }
}
