package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's size hint for iterables (the collection's size, or the default for a plain iterable)
 * and its flatten.
 */
public abstract class CollectionSizesKt {

   public static final int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
   }

   public static final int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
   }

   /** All elements of all the iterables, in order, in one new list (kotlin builds an ArrayList). */
   public static final <T> ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
      return (ArrayList<T>) CollectionsKt.flatten(iterables);
   }
}
