package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

/**
 * Converts an animated value to the vector the animation runs on and back: toVector turns a
 * value into its vector and transform a vector back into the value.
 */
public class Source implements TwoWayConverter {
   public final Function1 toVector;
   public final Function1 transform;

   public Source(Function1 toVector, Function1 transform) {
      this.toVector = toVector;
      this.transform = transform;
   }

   @Override
   public Function1 getConvertToVector() {
      return this.toVector;
   }

   @Override
   public Function1 getConvertFromVector() {
      return this.transform;
   }
}
