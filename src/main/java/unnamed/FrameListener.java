/*
 * A node callback contract in which density changes and redraw both go to render, while per-frame
 * work arrives through onFrame with a pointer event, a pass and a time.
 */
package unnamed;

public interface FrameListener extends androidx.compose.ui.node.DelegatableNode {
   @Override
   default void onDensityChange() {
      this.render();
   }

   /**
    * By default the listener is neither skippable nor looping, and its frame duration comes from
    * FrameDefaults.
    */
   default boolean isSkippable() {
      return false;
   }

   default void redraw() {
      this.render();
   }

   void render();

   default long getFrameDuration() {
      int flags = FrameDefaults.DEFAULT_FLAGS;
      return FrameDefaults.DEFAULT_DURATION;
   }

   default boolean isLooping() {
      return false;
   }

   void onFrame(androidx.compose.ui.input.pointer.PointerEvent surface, androidx.compose.ui.input.pointer.PointerEventPass event, long time);
}
