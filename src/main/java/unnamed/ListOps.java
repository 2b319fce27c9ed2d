package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin list functions under the names their callers use, and the mean of a list of floats.
 */
public abstract class ListOps {

   public static final <T> List<T> plusAll(Collection<? extends T> collection, Iterable<? extends T> elements) {
      return CollectionsKt.plus(collection, elements);
   }

   public static final <T> List<T> plusElement(Collection<? extends T> collection, T element) {
      return CollectionsKt.plus(collection, element);
   }

   public static final <T> Set<T> toSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toSet(iterable);
   }

   public static final <T> List<T> toList(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static final <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
      return CollectionsKt.sortedWith(iterable, comparator);
   }

   /** Adds every element of elements to collection; true when collection changed. */
   public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
      return CollectionsKt.addAll(collection, elements);
   }

   /** The first element; throws NoSuchElementException for an empty list. */
   public static final <T> T pick(List<? extends T> list) {
      return CollectionsKt.first(list);
   }

   /** Mean of the values, or null for an empty list (the caller then uses its own default). */
   public static final Float average(List<Float> values) {
      if (values.isEmpty()) {
         return null;
      }
      return (float) CollectionsKt.averageOfFloat(values);
   }
}
