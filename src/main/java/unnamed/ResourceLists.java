package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Kotlin's array and set helpers under the names the resource tables and their neighbours call
 * them by. The resource tables build each string's entry set with listOf, of, asList, fromArray,
 * toSet or setOf; all of these are kotlin's setOf over the entries, so they return sets. Given
 * ResourceEntry values they return the library's ResourceItem set that a StringResource reads.
 */
public abstract class ResourceLists {

   public static final <T> Set<T> listOf(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> listOf(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> of(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> of(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> asList(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> asList(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> fromArray(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> fromArray(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> toSet(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> toSet(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> Set<T> setOf(T... elements) {
      return SetsKt.setOf(elements);
   }

   public static final Set<ResourceItem> setOf(ResourceEntry... entries) {
      return ResourceEntry.items(entries);
   }

   public static final <T> List<T> toList(T[] array) {
      return ArraysKt.toList(array);
   }

   /** Copy of the array as a list, as the descriptor builders keep their type parameters. */
   public static final <T> List<T> E0(T[] array) {
      return ArraysKt.toList(array);
   }

   public static final <T> T first(T[] array) {
      return ArraysKt.first(array);
   }

   public static final <T> T firstOrNull(T[] array) {
      return ArraysKt.firstOrNull(array);
   }

   public static final <T> T last(T[] array) {
      return ArraysKt.last(array);
   }

   public static final double lastValue(double[] array) {
      return ArraysKt.last(array);
   }

   public static final <T> T single(T[] array) {
      return ArraysKt.single(array);
   }

   public static final double sum(double[] array) {
      return ArraysKt.sum(array);
   }

   public static final <T> List<T> sortedWith(T[] array, Comparator<? super T> comparator) {
      return ArraysKt.sortedWith(array, comparator);
   }

   /** Index of element in array, or -1; the element comes first. */
   public static final <T> int indexOf(T element, T[] array) {
      return ArraysKt.indexOf(array, element);
   }

   /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
   public static final <T> T[] copyObjects(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
   }

   public static final float[] copyFloats(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
      return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
   }

   /** The byte variant takes the three positions first, then the source and destination. */
   public static final byte[] copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
      return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
   }
}
