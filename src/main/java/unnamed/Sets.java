package unnamed;

/**
 * Shared set values.
 */
public final class Sets {
   /** The empty object set, shared. */
   public static final ObjectSet EMPTY = new ObjectSet();

   private Sets() {
   }
}
