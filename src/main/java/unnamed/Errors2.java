package unnamed;

/**
 * Compose's precondition failures: each throws at once with the given message.
 */
public final class Errors2 {
   private Errors2() {
   }

   public static void fail(String message) {
      throw new IllegalStateException(message);
   }

   public static void b(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }
}
