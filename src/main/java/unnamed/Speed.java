package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Easing curves for keyframes, from Compose's animation core.
 */
public final class Speed {
   /** Moves at constant speed. */
   public static final Easing LINEAR = EasingKt.getLinearEasing();

   private Speed() {
   }
}
