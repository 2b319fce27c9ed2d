/*
 * Builds a table from TransactionMode ordinals to the numbers 1 to 5, assigned to END, ROLLBACK,
 * BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE and BEGIN_DEFERRED in that order. Each assignment catches
 * NoSuchFieldError on its own, so a constant that is absent at run time leaves its slot at 0 and
 * the other slots are still filled.
 */
package unnamed;

public abstract class TransactionModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$TransactionMode;

   static {
      int[] map = new int[TransactionMode.values().length];
      try {
         map[TransactionMode.END.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TransactionMode.ROLLBACK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TransactionMode.BEGIN_EXCLUSIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TransactionMode.BEGIN_IMMEDIATE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[TransactionMode.BEGIN_DEFERRED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$TransactionMode = map;
   }
}
