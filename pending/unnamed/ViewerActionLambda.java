/*
 * Compose callback that takes a Composer and an Integer and renders the stored modifier with one
 * of two composables, chosen by id, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ViewerActionLambda implements Function2 {
   public final byte id;
   public final Modifier modifier;

   public ViewerActionLambda(Modifier modifier, int i, byte b) {
      this.id = b;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      Modifier modifier = this.modifier;
      Composer composer = (Composer) obj;
      ((Integer) obj2).getClass();
      // The cast of obj2 and its getClass call above throw on a non-Integer or null before either
      // branch runs. Id 0 selects composeLayout and any other id selects ExceptionFactory.handle.
      switch (id) {
         case 0:
            NoteSplitterKt.composeLayout(modifier, composer, ResultUtils.pick(1));
            return unit;
         default:
            ExceptionFactory.handle(modifier, composer, ResultUtils.pick(1));
            return unit;
      }
   }
}
