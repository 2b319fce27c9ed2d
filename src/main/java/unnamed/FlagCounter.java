package unnamed;

/**
 * Hands out single-bit flags in turn: next is the flag the next caller gets, starting at bit 0.
 */
public final class FlagCounter {
   public static int next = 1;

   private FlagCounter() {
   }
}
