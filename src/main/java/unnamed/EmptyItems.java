package unnamed;

/**
 * The same shared empty list as EmptyListKt, read by other files under this name and type; it
 * keeps EmptyListKt's behaviour and only has its own instance of this type.
 */
public final class EmptyItems extends EmptyListKt {
   private static final long serialVersionUID = 1L;

   public static final EmptyItems INSTANCE = new EmptyItems();
   public static final EmptyItems shared = INSTANCE;
   public static final EmptyItems instance = INSTANCE;

   private EmptyItems() {
   }

   private Object readResolve() {
      return INSTANCE;
   }
}
