/*
 * Holds the arguments of one render call so that it can be repeated later with whatever Composer
 * it is invoked with. All five stored values go unchanged to CompareHelper.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Re-runs the composable content with the updated change flags.
public final class RecomposeLambda implements Function2 {

   public final Object content;
   public final int index;
   public final Config platform;
   public final ContentBlock body;
   public final int changed;

   public RecomposeLambda(Object content, int index, Config platform, ContentBlock body, int changed) {
      this.content = content;
      this.index = index;
      this.platform = platform;
      this.body = body;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // Bit 0 is forced on before updateChanged sees the flags; for example, a stored changed of 6
      // is passed as 7.
      int updatedChanged = ResultUtils.updateChanged(this.changed | 1);
      CompareHelper.render(this.content, this.index, this.platform, this.body, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
