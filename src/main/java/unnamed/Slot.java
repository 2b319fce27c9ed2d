package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Observed reads of one kind of scope: key is the scope being observed now, index the token of
 * the current pass and bucket that scope's reads; map holds every scope's reads and scopesOf the
 * scopes that read each value.
 */
public final class Slot {
   public Object key;
   public int index = -1;
   public Bucket bucket;
   public final Map<Object, Bucket> map = new HashMap<>();
   public final Map<Object, Set<Object>> scopesOf = new HashMap<>();

   /** Records that scope read value during pass token; a first read links value to scope. */
   public final void store(Object value, int token, Object scope, Bucket reads) {
      int previous = reads.put(value, token);
      if (previous == -1) {
         Set<Object> scopes = this.scopesOf.get(value);
         if (scopes == null) {
            scopes = new HashSet<>();
            this.scopesOf.put(value, scopes);
         }

         scopes.add(scope);
      }
   }
}
