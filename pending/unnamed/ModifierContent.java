/*
 * Holds the arguments of a ModifierContentKt.b call so the call can be made again later with a new
 * composer. The incoming changed value is only checked for null; its number is ignored and the
 * stored changedBits are used instead.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModifierContent implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean checked;
   public final ShapeSpec shape;
   public final SourceHolder colors;
   public final ClockFactory typography;
   public final int changedBits;

   public ModifierContent(Modifier modifier, boolean enabled, boolean checked, ShapeSpec shape, SourceHolder colors, ClockFactory typography, int changedBits) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.checked = checked;
      this.shape = shape;
      this.colors = colors;
      this.typography = typography;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      // The lowest bit is forced on before ResultKt.E; with changedBits 6, ResultKt.E receives 7.
      int updatedChanged = ResultKt.E(this.changedBits | 1);
      ModifierContentKt.b(this.modifier, this.enabled, this.checked, this.shape, this.colors, this.typography, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
