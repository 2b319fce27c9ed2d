/*
 * A composable body that runs only when the composer allows it. It reads spec field m from the
 * theme found at ThemeKey.a and wraps easing and onFinished in an AnimationBody lambda. It then
 * passes duration, that spec and the lambda to ParseNode.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DelayedAnimation implements Function2 {
   public final long duration;
   public final Easing easing;
   public final TriFunction onFinished;

   public DelayedAnimation(long duration, Easing easing, TriFunction onFinished) {
      this.duration = duration;
      this.easing = easing;
      this.onFinished = onFinished;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = ((Number) changedObject).intValue();
      // shouldRun is false only when the low two bits of changed equal 2; with changed 6 it is
      // false and forceFlag is 0, and with 7 it is true and forceFlag is 1.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = ComposerImpl.of(composer);
      if (composerImpl.R(forceFlag, shouldRun)) {
         AnimationSpec spec = ((Theme) composerImpl.j(ThemeKey.a)).m;
         ComposableLambda finishedAdapter = FloatUtils.D(417635459, new AnimationBody(this.easing, this.onFinished, (byte) 1), composerImpl);
         ParseNode.a(this.duration, spec, finishedAdapter, composerImpl, 384);
      } else {
         // Runs in place of the body whenever R returns false.
         composerImpl.U();
      }

      return Unit.INSTANCE;
   }
}
