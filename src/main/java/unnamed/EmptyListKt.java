package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/**
 * The shared empty, read-only list (kotlin's EmptyList). Reads go to kotlin's own empty list, so
 * get throws its out-of-range error; as for any AbstractList, it equals every empty list and
 * refuses changes.
 */
public class EmptyListKt extends AbstractList<Object> implements RandomAccess, Serializable {
   private static final long serialVersionUID = -7390468764508069838L;

   public static final EmptyListKt INSTANCE = new EmptyListKt();
   public static final EmptyListKt EMPTY = INSTANCE;
   public static final EmptyListKt EMPTY_LIST = INSTANCE;
   public static final EmptyListKt p = INSTANCE;

   EmptyListKt() {
   }

   private static List<Object> empty() {
      return CollectionsKt.emptyList();
   }

   @Override
   public Object get(int index) {
      return empty().get(index);
   }

   @Override
   public int size() {
      return 0;
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public boolean contains(Object element) {
      return false;
   }

   @Override
   public String toString() {
      return "[]";
   }

   private Object readResolve() {
      return INSTANCE;
   }
}
