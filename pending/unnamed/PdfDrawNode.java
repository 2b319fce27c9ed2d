/*
 * A draw modifier node that builds its drawing once and then replays it. On the first draw it runs
 * the builder under read observation to fill the shared cache's result, and later draws reuse that
 * result until a lifecycle callback clears it. The constructor points the cache back at this node,
 * so the cache reaches the node that owns it.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class PdfDrawNode extends Modifier.Node implements DrawModifier, CacheParams, DrawCallback {
   public final DrawCache drawState;
   public boolean drawn;
   public Function1 drawContent;

   public PdfDrawNode(DrawCache drawState, Function1 drawContent) {
      this.drawState = drawState;
      this.drawContent = drawContent;
      drawState.node = this;
   }

   @Override
   public final void onAbandon() {
      this.resetDrawState();
   }

   @Override
   public final void onAttached() {
      this.resetDrawState();
   }

   @Override
   public final void onCancel() {
      this.resetDrawState();
   }

   @Override
   public final void onDetach() {
      this.resetDrawState();
   }

   /**
    * Pausing keeps the cached drawing; every other lifecycle callback here discards it.
    */
   @Override
   public final void onPause() {
   }

   @Override
   public final void onStop() {
      this.resetDrawState();
   }

   /**
    * Clearing both the flag and the cached result makes the next draw rebuild, and invalidating
    * the draw makes that next draw happen.
    */
   public final void resetDrawState() {
      this.drawn = false;
      this.drawState.result = null;
      Illuminants.invalidateDraw(this);
   }

   @Override
   public final void setCallback(DrawScope scope) {
      DrawCache cache = this.drawState;
      if (!this.drawn) {
         // The result is cleared before observing, so a stale result can't pass the null check
         // below.
         cache.result = null;
         ClosableState.observeReads(this, new NodeAction(this, cache, (byte)10));
         // The observed action must set the result; if it doesn't, drawing fails loudly instead of
         // replaying nothing.
         if (cache.result == null) {
            throw DbUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }

         this.drawn = true;
      }

      DrawResult result = cache.result;
      result.getClass();
      ((Function1)result.block).invoke(scope);
   }

   @Override
   public final Scale getDensity() {
      return ComposeHelpers.layoutNodeOf(this).density;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return ComposeHelpers.layoutNodeOf(this).layoutDirection;
   }

   @Override
   public final long getMeasuredSize() {
      return AnimationUtils.toSize(ComposeHelpers.coordinatorOf(this, 4).measuredSize);
   }
}
