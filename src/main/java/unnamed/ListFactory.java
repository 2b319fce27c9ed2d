package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list builders under the names their callers use (E0 toList of an array, p0
 * listOfNotNull).
 */
public abstract class ListFactory {

   public static final <T> List<T> listOf(T element) {
      return CollectionsKt.listOf(element);
   }

   public static final <T> List<T> listOf(T... elements) {
      return CollectionsKt.listOf(elements);
   }

   public static final <T> List<T> E0(T[] array) {
      return ArraysKt.toList(array);
   }

   /** The non-null elements, in order. */
   public static final <T> List<T> p0(T... elements) {
      return CollectionsKt.listOfNotNull(elements);
   }

   /** Never returns; an index counted past Integer.MAX_VALUE. */
   public static final void indexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }

   /** Never returns; a count past Integer.MAX_VALUE. */
   public static final void throwCountOverflow() {
      CollectionsKt.throwCountOverflow();
   }

   /** A new list to build (kotlin's createListBuilder). */
   public static final LineList newList() {
      return new LineList();
   }

   /** The built list (kotlin's ListBuilder.build): the same list, now complete. */
   public static final LineList build(LineList list) {
      return list;
   }
}
