package unnamed;

/**
 * A horizontal text transform: first is the horizontal scale and second the skew.
 */
public final class FloatPair {
   public final float first;
   public final float second;

   public FloatPair(float first, float second) {
      this.first = first;
      this.second = second;
   }
}
