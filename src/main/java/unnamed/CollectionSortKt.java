package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list and iterable functions under the names their callers use. Where a caller passes
 * an index or a count first, the member takes it first and hands it on in kotlin's order.
 */
public abstract class CollectionSortKt {

   public static final <T> T getOrNull(int index, List<? extends T> list) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static final <T> T first(List<? extends T> list) {
      return CollectionsKt.first(list);
   }

   public static final <T> T firstOrNull(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static final <T> T last(List<? extends T> list) {
      return CollectionsKt.last(list);
   }

   public static final <T> T lastOrNull(List<? extends T> list) {
      return CollectionsKt.lastOrNull(list);
   }

   public static final <T> T single(List<? extends T> list) {
      return CollectionsKt.single(list);
   }

   public static final <T> T singleOrNull(List<? extends T> list) {
      return CollectionsKt.singleOrNull(list);
   }

   public static final <T> boolean contains(Iterable<? extends T> iterable, T element) {
      return CollectionsKt.contains(iterable, element);
   }

   /** The elements after the first count. */
   public static final <T> List<T> drop(int count, Iterable<? extends T> iterable) {
      return CollectionsKt.drop(iterable, count);
   }

   public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
      return CollectionsKt.sorted(iterable);
   }

   public static final <T extends Comparable<? super T>> List<T> toSortedList(Iterable<? extends T> iterable) {
      return CollectionsKt.sorted(iterable);
   }

   public static final <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
      return CollectionsKt.sortedWith(iterable, comparator);
   }

   public static final <T> List<T> reversed(Iterable<? extends T> iterable) {
      return CollectionsKt.reversed(iterable);
   }

   public static final <T> List<T> toList(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   /** The iterable's elements as a collection (a list copy). */
   public static final <T> Collection<T> asCollection(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static final <T> Set<T> toSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toSet(iterable);
   }

   public static final <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toMutableSet(iterable);
   }

   public static final <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterables) {
      return CollectionsKt.flatten(iterables);
   }

   /**
    * kotlin's withIndex(): a lazy view handing out each element with its index. The callers read
    * the view's iterator and items by their fields, so the view is IndexedSequence.
    */
   public static final IndexedSequence withIndex(Iterable<?> iterable) {
      return new IndexedSequence(iterable);
   }

   /** Mean of the values; NaN for an empty list. */
   public static final double average(Iterable<Float> values) {
      return CollectionsKt.averageOfFloat(values);
   }

   /** A new list without the first occurrence of element (kotlin builds an ArrayList). */
   public static final <T> ArrayList<T> minus(Iterable<? extends T> iterable, T element) {
      return (ArrayList<T>) CollectionsKt.minus(iterable, element);
   }

   /** A new list of the collection's elements and then the other's (kotlin builds an ArrayList). */
   public static final <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
      return (ArrayList<T>) CollectionsKt.plus(collection, elements);
   }

   /** A new list of the collection's elements and then element (kotlin builds an ArrayList). */
   public static final <T> ArrayList<T> plus(Collection<? extends T> collection, T element) {
      return (ArrayList<T>) CollectionsKt.plus(collection, element);
   }

   /**
    * joinToString without the limit and truncated arguments; mask bit 1 marks separator, 2
    * prefix, 4 postfix and 32 transform as left to kotlin's defaults (", ", "", "", none), as in
    * kotlin's own default mask. Bits 8 and 16 (limit, truncated) are always set by the callers.
    */
   public static final <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
   }

   /**
    * Index in the backing list of the element at index of a reversed view over it; the view is
    * the list argument. Throws for an index outside 0..lastIndex, as kotlin's reversed views do.
    */
   public static final int reverseIndex(int index, List<?> view) {
      int lastIndex = CollectionsKt.getLastIndex(view);
      if (index >= 0 && index <= lastIndex) {
         return lastIndex - index;
      }
      throw new IndexOutOfBoundsException("Element index " + index + " must be in range [" + CollectionsKt.getIndices(view) + "].");
   }

   /** Insert position in the backing list for position index of a reversed view (0..size). */
   public static final int reverseInsertIndex(int index, List<?> view) {
      int size = view.size();
      if (index >= 0 && index <= size) {
         return size - index;
      }
      throw new IndexOutOfBoundsException("Position index " + index + " must be in range [" + new kotlin.ranges.IntRange(0, size) + "].");
   }
}
