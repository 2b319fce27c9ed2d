package unnamed;

/**
 * Keeps one animated value so that it survives recomposition.
 */
public final class AnimatedValueHolder {
   public final AnimatedValue value;

   public AnimatedValueHolder(AnimatedValue value) {
      this.value = value;
   }
}
