package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

/**
 * A value that animates towards targets, run by Compose's Animatable.
 */
public final class AnimatedValue {
   public final Animatable animatable;

   /**
    * Starts at initialValue, converted by converter; bit 4 of defaults (value 4) leaves the
    * visibility threshold unset.
    */
   public AnimatedValue(Object initialValue, Source converter, Object visibilityThreshold, int defaults) {
      this.animatable = new Animatable(initialValue, converter, (defaults & 4) != 0 ? null : visibilityThreshold, "Animatable");
   }

   /**
    * Animates value to target with spec and suspends until it ends; bit 4 of defaults (value 4)
    * starts from the current velocity instead of initialVelocity.
    */
   public static Object animateTo(AnimatedValue value, Object target, AnimationSpec spec, Object initialVelocity, Continuation continuation, int defaults) {
      Animatable animatable = value.animatable;
      Object velocity = (defaults & 4) != 0 ? animatable.getVelocity() : initialVelocity;
      return animatable.animateTo(target, spec, velocity, null, continuation);
   }
}
