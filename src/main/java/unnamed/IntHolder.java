package unnamed;

/**
 * An immutable int value, such as a font weight restored from saved state.
 */
public final class IntHolder {
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }
}
