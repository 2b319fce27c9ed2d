/*
 * Shared easing curves: two cubic Bézier curves with control points (0.4, 0)–(0.2, 1) and (0,
 * 0)–(0.2, 1), and defaultSpec, which is the library's linear easing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class EasingTokens {
   public static final CubicBezierEasing fastOutSlowIn = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
   public static final CubicBezierEasing linearOutSlowIn = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
   public static final Easing defaultSpec;

   static {
      new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      defaultSpec = EasingKt.getLinearEasing();
   }
}
