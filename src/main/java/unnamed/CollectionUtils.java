package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kotlin collection functions under the names their callers use. listOf and asList build the
 * resource tables' entry sets, so they are kotlin's setOf.
 */
public abstract class CollectionUtils {

   public static final <T> Set<T> listOf(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> listOf(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> asList(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> asList(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> List<T> toList(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static final <T> T getOrNull(int index, List<? extends T> list) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static final int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
   }

   /** Sorts list in place. */
   public static final <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
      CollectionsKt.sortWith(list, comparator);
   }

   /** joinToString; see CollectionSortKt.joinToString for the mask. */
   public static final <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionSortKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
   }
}
