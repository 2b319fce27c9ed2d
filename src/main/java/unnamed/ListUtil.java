package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's list and iterable functions, under readable names and under the short names some
 * callers still use (p0 firstOrNull, v0 last, L0 single, P0 sortedWith, t0 joinToString, i0
 * contains, d1 zip). Index and count arguments come first, as the callers pass them.
 */
public abstract class ListUtil {

   public static final <T> T first(List<? extends T> list) {
      return CollectionsKt.first(list);
   }

   public static final <T> T firstOrNull(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static final <T> T p0(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   public static final <T> T lastOrNull(List<? extends T> list) {
      return CollectionsKt.lastOrNull(list);
   }

   public static final <T> T v0(List<? extends T> list) {
      return CollectionsKt.last(list);
   }

   public static final <T> T single(Iterable<? extends T> iterable) {
      return CollectionsKt.single(iterable);
   }

   public static final <T> T L0(List<? extends T> list) {
      return CollectionsKt.single(list);
   }

   public static final <T> T getOrNull(int index, List<? extends T> list) {
      return CollectionsKt.getOrNull(list, index);
   }

   public static final <T> boolean contains(Iterable<? extends T> iterable, T element) {
      return CollectionsKt.contains(iterable, element);
   }

   public static final <T> boolean i0(Iterable<? extends T> iterable, T element) {
      return CollectionsKt.contains(iterable, element);
   }

   public static final Float maxOrNull(Iterable<Float> values) {
      return CollectionsKt.maxOrNull(values);
   }

   public static final <T> List<T> drop(int count, Iterable<? extends T> iterable) {
      return CollectionsKt.drop(iterable, count);
   }

   public static final <T> List<T> dropFirst(int count, Iterable<? extends T> iterable) {
      return CollectionsKt.drop(iterable, count);
   }

   public static final <T> List<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
      return CollectionsKt.plus(collection, elements);
   }

   public static final <T> List<T> concat(Collection<? extends T> collection, Iterable<? extends T> elements) {
      return CollectionsKt.plus(collection, elements);
   }

   public static final <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
      return CollectionsKt.sortedWith(iterable, comparator);
   }

   public static final <T> List<T> P0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
      return CollectionsKt.sortedWith(iterable, comparator);
   }

   public static final <T extends Comparable<? super T>> List<T> sorted(Iterable<? extends T> iterable) {
      return CollectionsKt.sorted(iterable);
   }

   public static final <T> List<T> toList(Iterable<? extends T> iterable) {
      return CollectionsKt.toList(iterable);
   }

   public static final <T> Set<T> toSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toSet(iterable);
   }

   /** The distinct elements in first-seen order. */
   public static final <T> Set<T> asLinkedSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toSet(iterable);
   }

   public static final <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
      return CollectionsKt.toMutableSet(iterable);
   }

   /** Each element with its index (kotlin's withIndex), as IndexedItems. */
   public static final IndexedSequence withIndex(Iterable iterable) {
      return new IndexedSequence(iterable);
   }

   /** Pairs of the elements at equal positions, as long as the shorter list. */
   public static final <T, R> List<kotlin.Pair<T, R>> d1(Iterable<? extends T> first, Iterable<? extends R> second) {
      return CollectionsKt.zip(first, second);
   }

   /** Like d1, with each pair as this package's Pair. */
   public static final List<Pair> zip(Iterable<?> first, Iterable<?> second) {
      return CollectionsKt.zip(first, second, (a, b) -> new Pair(a, b));
   }

   /** joinToString; see CollectionSortKt.joinToString for the mask. */
   public static final <T> String joinToString(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionSortKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
   }

   public static final <T> String join(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionSortKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
   }

   public static final <T> String t0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionSortKt.joinToString(iterable, separator, prefix, postfix, transform, mask);
   }

   /**
    * joinTo into buffer without the limit and truncated arguments; mask bit 2 marks separator, 4
    * prefix, 8 postfix and 64 transform as left to kotlin's defaults (", ", "", "", none).
    */
   public static final <T, A extends Appendable> A joinTo(Iterable<? extends T> iterable, A buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
      return CollectionsKt.joinTo(iterable, buffer, (mask & 2) != 0 ? ", " : separator, (mask & 4) != 0 ? "" : prefix, (mask & 8) != 0 ? "" : postfix, -1, "...", (mask & 64) != 0 ? null : transform);
   }
}
