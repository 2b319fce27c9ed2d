package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Kotlin's map functions under the names their callers use; the key comes before the map in
 * getValue.
 */
public abstract class MapHelpersKt {

   /** Read-only map of the pairs in order; a later pair with the same key wins. */
   @SuppressWarnings("unchecked")
   public static final <K, V> Map<K, V> mapOf(Pair... pairs) {
      return (Map<K, V>) MapsKt.mapOf(kotlinPairs(pairs));
   }

   /** The value for key; throws NoSuchElementException when the map has no such key. */
   public static final <K, V> V getValue(K key, Map<K, ? extends V> map) {
      return MapsKt.getValue(map, key);
   }

   /** A new map of both; entries of the second replace those of the first with the same key. */
   public static final <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
      return MapsKt.plus(map, other);
   }

   /** kotlin's Array<Pair>.toMap(): a read-only map of the pairs in order; a later key wins. */
   @SuppressWarnings("unchecked")
   public static final <K, V> Map<K, V> toMap(Pair... pairs) {
      return (Map<K, V>) MapsKt.toMap(kotlinPairs(pairs));
   }

   /** The same pairs as kotlin's own Pair, for MapsKt. */
   private static kotlin.Pair<Object, Object>[] kotlinPairs(Pair[] pairs) {
      @SuppressWarnings("unchecked")
      kotlin.Pair<Object, Object>[] entries = new kotlin.Pair[pairs.length];
      for (int i = 0; i < pairs.length; i++) {
         entries[i] = new kotlin.Pair<>(pairs[i].first, pairs[i].second);
      }
      return entries;
   }
}
