package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin's array helpers under the names their callers use; toSet builds a resource table's
 * entry set (kotlin's setOf).
 */
public abstract class SetFactory {

   public static final <T> Set<T> toSet(T... elements) {
      return SetsKt.setOf(elements);
   }

   /** A resource table's entries as the library's ResourceItem set (ValueFactory2's plurals). */
   public static final Set<org.jetbrains.compose.resources.ResourceItem> toSet(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> List<T> asList(T[] array) {
      return ArraysKt.asList(array);
   }

   public static final <T> List<T> toList(T[] array) {
      return ArraysKt.toList(array);
   }

   /** A copy of array[fromIndex, toIndex). */
   public static final <T> T[] copyRange(T[] array, int fromIndex, int toIndex) {
      return ArraysKt.copyOfRange(array, fromIndex, toIndex);
   }

   /** The first argument (the receiver of a call), or null when there are none. */
   public static final <T> T unwrapArgs(T[] args) {
      return ArraysKt.firstOrNull(args);
   }

   /** The non-null elements, in order. */
   public static final <T> ArrayList<T> listOfNotNull(T... elements) {
      return ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
   }
}
