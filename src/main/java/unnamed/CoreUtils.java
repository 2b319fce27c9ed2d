package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Kotlin's list builders and index helpers under the names their callers use. The class is left
 * open because some holders extend it without using any of its members.
 */
public abstract class CoreUtils {

   public static final <T> List<T> listOf(T element) {
      return CollectionsKt.listOf(element);
   }

   public static final <T> List<T> listOf(T... elements) {
      return CollectionsKt.listOf(elements);
   }

   public static final <T> List<T> listOfAll(T... elements) {
      return CollectionsKt.listOf(elements);
   }

   public static final <T> List<T> listOfOne(T element) {
      return CollectionsKt.listOf(element);
   }

   public static final <T> List<T> listOfSingle(T element) {
      return CollectionsKt.listOf(element);
   }

   public static final <T> List<T> singletonList(T element) {
      return CollectionsKt.listOf(element);
   }

   public static final <T> List<T> singletonListOf(T element) {
      return CollectionsKt.listOf(element);
   }

   /** The one-element argument list for a message that formats a number. */
   public static final <T> List<T> toKey(T element) {
      return CollectionsKt.listOf(element);
   }

   /** Empty list for null, else a list of the one element. */
   public static final <T> List<T> listOfNullable(T element) {
      return CollectionsKt.listOfNotNull(element);
   }

   /**
    * List of the pairs in order (the header table is matched by walking it, so it stays a list,
    * not a map).
    */
   public static final <T> List<T> mapOf(T... pairs) {
      return CollectionsKt.listOf(pairs);
   }

   public static final <T> List<T> asMutableList(T element) {
      return CollectionsKt.mutableListOf(element);
   }

   public static final <T> ArrayList<T> mutableListOf(T... elements) {
      return CollectionsKt.arrayListOf(elements);
   }

   public static final <T> ArrayList<T> arrayListOf(T... elements) {
      return CollectionsKt.arrayListOf(elements);
   }

   public static final <T> List<T> asList(T[] array) {
      return ArraysKt.asList(array);
   }

   public static final <T> List<T> arrayAsList(T[] array) {
      return ArraysKt.asList(array);
   }

   /** 0 until collection.size(). */
   public static final IntRange indices(java.util.Collection<?> collection) {
      return CollectionsKt.getIndices(collection);
   }

   public static final IntRange indicesOf(java.util.Collection<?> collection) {
      return CollectionsKt.getIndices(collection);
   }

   /** Last valid index, -1 for an empty list. */
   public static final int lastIndex(List<?> list) {
      return CollectionsKt.getLastIndex(list);
   }

   /** Never returns; an index counted past Integer.MAX_VALUE. */
   public static final void throwIndexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }

   /** Never returns; a count past Integer.MAX_VALUE. */
   public static final void throwCountOverflow() {
      CollectionsKt.throwCountOverflow();
   }
}
