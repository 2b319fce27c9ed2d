package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A mutable set of objects kept in androidx.collection's scatter set, which does the hashing.
 */
public final class ObjectSet {
   public final MutableScatterSet<Object> set;

   public ObjectSet() {
      this.set = new MutableScatterSet<>(6);
   }

   public final boolean add(Object element) {
      return this.set.add(element);
   }

   public final boolean remove(Object element) {
      return this.set.remove(element);
   }
}
