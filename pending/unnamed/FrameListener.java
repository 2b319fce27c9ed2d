package unnamed;

public interface FrameListener extends androidx.compose.ui.node.DelegatableNode {
   @Override
   default void refresh() {
      this.render();
   }

   default boolean isSkippable() {
      return false;
   }

   default void redraw() {
      this.render();
   }

   void render();

   default long getFrameDuration() {
      // The flags value is read but does not affect the returned duration.
      int flags = FrameDefaults.DEFAULT_FLAGS;
      return FrameDefaults.DEFAULT_DURATION;
   }

   default boolean isLooping() {
      return false;
   }

   void onFrame(Surface surface, Event event, long time);
}
