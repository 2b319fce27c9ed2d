package unnamed;

/**
 * An int value, such as a font weight restored from saved state, or a counter a loop updates
 * (the last progress percent a download reported).
 */
public final class IntHolder {
   public int value;

   public IntHolder() {
   }

   public IntHolder(int value) {
      this.value = value;
   }
}
