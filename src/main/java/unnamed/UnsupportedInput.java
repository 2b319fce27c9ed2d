package unnamed;

/**
 * Thrown when a value of a kind that cannot be handled is given; code says which kind (0: a
 * fallback value, which has no handler).
 */
public final class UnsupportedInput extends IllegalStateException {
   public final int code;

   public UnsupportedInput(int code) {
      super("Unsupported input (kind " + code + ")");
      this.code = code;
   }
}
